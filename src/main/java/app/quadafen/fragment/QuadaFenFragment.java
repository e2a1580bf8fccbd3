/*
 * Shows the user's shared wallets as a paged list and starts the share, QR-scan and unshare flows.
 * The injected presenter fetches the pages and this fragment renders them. onViewCreated links the
 * two, onStart requests a page that replaces the list, and onDestroy unlinks them so late replies
 * are ignored. Screens started from here report back through onActivityResult, and most of those
 * results recreate the activity.
 */
package app.quadafen.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.alert.ConfirmAlertDialog;

import app.wallet.sharedadapter.QuadaFenAdapter;

import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.material.button.MaterialButton;
import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.qr.QrActivity;
import com.dalmeto.cash.ui.shared_wallet_profile.QuadaFenProfileActivity;

public class QuadaFenFragment extends QuadaFenFragmentBase implements QuadaFenPresenter.QuadaFenView {

    public MaterialButton shareButton;
    public RecyclerView recyclerView;
    public TextView emptyView;
    /**
     * True while a next-page request is running; PaginationScrollListener sets it and the
     * presenter's callbacks clear it.
     */
    public boolean loadingMore = false;
    public LinearLayoutManager layoutManager;
    public QuadaFenAdapter adapter;
    public View progressView;

    public QuadaFenPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_shared_wallet, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Links the presenter to this fragment and its context; the presenter's callbacks and its
        // password dialog depend on both.
        presenter.view = this;
        presenter.context = requireContext();
        recyclerView = view.findViewById(R.id.recycler_shared_wallet_fragment);
        shareButton = view.findViewById(R.id.btn_shared_wallet_fragment_share_wallet);
        Context context = getContext();
        boolean blocked = false;
        if (context != null) {
            // The share button is made visible only when the stored block_status flag is false; if
            // the flag is true, or there is no context, the button keeps its layout visibility.
            SharedPreferences pref = context.getSharedPreferences("am.safe.zeppacash.app.preferences.file", Context.MODE_PRIVATE);

            blocked = pref.getBoolean("block_status", false);
        }

        if (!blocked) {
            shareButton.setVisibility(View.VISIBLE);
        }

        progressView = view.findViewById(R.id.layout_shared_wallet_fragment_progress);
        emptyView = view.findViewById(R.id.noSharedLoanbooks);

        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        adapter = new QuadaFenAdapter(getContext());
        adapter.callback = adapterListener;
        recyclerView.setAdapter(adapter);
        shareButton.setOnClickListener(new ShareButtonListener(this));
        // Scanning a member's code asks for the camera (778); onRequestPermissionsResult opens the scanner.
        view.findViewById(R.id.btn_shared_wallet_fragment_scan_qr).setOnClickListener(v -> requestPermissions(new String[]{android.Manifest.permission.CAMERA}, 778));
        // Later pages are loaded by scrolling; the first page comes from onStart.
        recyclerView.addOnScrollListener(new PaginationScrollListener(this));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Result of the QR scanner
        if (requestCode == 777 && data != null) {
            // The scanner returns a Barcode under RESULT. If it is missing, reading rawValue
            // throws, and the catch shows the not-found toast instead of opening the profile.
            Barcode result = data.getParcelableExtra("RESULT");
            Intent intent = new Intent(getContext(), QuadaFenProfileActivity.class);
            try {
                intent.putExtra("extra_user_id", result.rawValue);

                startActivityForResult(intent, 7);
            } catch (Exception x) {
                Toast.makeText(getContext(), getString(R.string.this_qr_does_not_exist_in_dalmeto), Toast.LENGTH_LONG).show();
            }
        }

        // -1 is Activity.RESULT_OK, so the activity is recreated only when the profile screen,
        // started with request code 7, finished successfully.
        if (requestCode == 7 && resultCode == -1)
            requireActivity().recreate();

        if (requestCode == 12 && data != null) {
            if (data.getBooleanExtra("shared_wallet_is_changed", false)) {
                requireActivity().recreate();
            }
        }

        // Returned from the share screen
        if (requestCode == 237) {
            requireActivity().recreate();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 0 is PackageManager.PERMISSION_GRANTED, so a denied or cancelled request does nothing.
        // The scanner is started from the fragment held in presenter.view, which onViewCreated set
        // to this fragment, so its result comes back here as 777.
        if (requestCode == 778 && grantResults.length > 0 && grantResults[0] == 0) {
            QuadaFenFragment fragment = (QuadaFenFragment) presenter.view;
            fragment.startActivityForResult(new Intent(fragment.getContext(), QrActivity.class), 777);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing these makes the view == null checks in the callbacks drop any reply that
        // arrives after the fragment is gone.
        presenter.view = null;
        presenter.context = null;

    }

    @Override
    public void onStart() {
        super.onStart();
        // Passing true makes the reply replace the adapter's items instead of appending to them.
        presenter.loadWallets(true);
    }

    // Adapter callback
    public QuadaFenAdapter.ItemCallback adapterListener = new FragmentItemCallback(this) {

    };

    public void hideProgress() {
        // The network callbacks call this on both success and failure while the view exists, so
        // the progress view goes away once a request finishes.
        progressView.setVisibility(View.GONE);
    }

    public void showUnshareDialog(String name) {
        // The message is already the formatted confirmation text. The dialog's answer goes to
        // ConfirmDialogListener, which either asks for the password or clears the selection.
        ConfirmAlertDialog.Builder dialog = new ConfirmAlertDialog.Builder(getContext());
        dialog.negativeText = getString(R.string.cancel);
        dialog.positiveText = getString(R.string.unshare);
        dialog.message = name;
        dialog.listener = new ConfirmDialogListener(this);
        new ConfirmAlertDialog(dialog).show();
    }

    /**
     * The adapter's callback; the row click listeners read the fragment from it.
     */
    public static class FragmentItemCallback implements QuadaFenAdapter.ItemCallback {
        public final QuadaFenFragment fragment;

        public FragmentItemCallback(QuadaFenFragment fragment) {
            this.fragment = fragment;
        }
    }
}
