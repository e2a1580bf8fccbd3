/*
 * Handles a tap on a QuadaFenAdapter row by opening ProfileActivity for that row's user. It reads
 * the captured item's user id and reaches the hosting QuadaFenFragment through the adapter's
 * callback. It then starts the activity for a result with request code 12, carrying the id in
 * QuadaFenExtras.
 */
package app.wallet.sharedadapter;

import android.content.Intent;
import android.view.View;

import app.quadafen.fragment.QuadaFenFragment;
import app.quadafen.fragment.QuadaFenFragment.FragmentItemCallback;

import com.dalmeto.cash.networking.model.payment_optians.QuadaFenItem;
import com.dalmeto.cash.ui.contacts.ProfileActivity;
import androidx.fragment.app.FragmentActivity;

/**
 * Opens the profile of the clicked item's user with QuadaFenExtras.
 */
public final class ProfileClickListener implements View.OnClickListener {
    public final QuadaFenAdapter adapter;
    public final QuadaFenItem item;

    public ProfileClickListener(QuadaFenAdapter adapter, QuadaFenItem quadaFenItem) {
        this.adapter = adapter;
        this.item = quadaFenItem;
    }

    @Override
    public final void onClick(View view) {
        QuadaFenAdapter adapter = this.adapter;
        QuadaFenItem item = this.item;
        QuadaFenAdapter.ItemCallback callback = adapter.callback;
        long userId = item.getUserId();
        // The cast requires adapter.callback to be a FragmentItemCallback; any other ItemCallback
        // throws ClassCastException, and a null callback throws NullPointerException on the field
        // read.
        QuadaFenFragment shareWalletFragment = ((FragmentItemCallback) callback).fragment;
        int profileState = ProfileActivity.profileState;
        ProfileActivity.Extras.QuadaFenExtras extras = new ProfileActivity.Extras.QuadaFenExtras(userId);
        FragmentActivity requireActivity = shareWalletFragment.requireActivity();
        Intent intent = new Intent(requireActivity, ProfileActivity.class);
        extras.applyTo(intent);
        // Because the fragment starts the activity, the result comes back to that fragment's
        // onActivityResult under request code 12.
        shareWalletFragment.startActivityForResult(intent, 12, null);
    }
}
