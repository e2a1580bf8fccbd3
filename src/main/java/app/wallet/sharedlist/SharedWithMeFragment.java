/*
 * Shows the wallets shared with the current user in a paged list. onViewCreated links the injected
 * QuadaFenLoader to this fragment, sets up the RecyclerView with SharedWithMeAdapter and
 * PagingScrollListener, and starts a refresh. The loading flag is shared between the scroll
 * listener, which sets it, and the loader, which clears it. A profile screen that returns with the
 * change flag set triggers another refresh.
 */
package app.wallet.sharedlist;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.wallet.sharedadapter.SharedWithMeAdapter;

import com.dalmeto.cash.R;

import javax.inject.Inject;

public class SharedWithMeFragment extends HiltBaseFragment implements QuadaFenLoader.LoaderHost {
    public RecyclerView recyclerView;

    public SharedWithMeAdapter adapter;
    public LinearLayoutManager layoutManager;

    /**
     * Created with the fragment, so it exists before onViewCreated hands it to the adapter; the
     * adapter reads the fragment through it.
     */
    public SharedWithMeAdapter.SharedWithMeCallback adapterListener = new FragmentCallback();

    public TextView emptyView;

    /**
     * True while a load-more request is in flight, which stops PagingScrollListener from starting
     * another.
     */
    public boolean loading;

    @Inject
    public QuadaFenLoader loader;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 12: {
                // The list reloads only when the returned intent carries shared_wallet_is_changed
                // set to true; a cancelled result with no data changes nothing.
                if (data != null && data.getBooleanExtra("shared_wallet_is_changed", false)) {
                    loader.page = 1;
                    loader.endReached = false;
                    // loadPage(true) also resets page and endReached and replaces the whole list
                    // with page 1.
                    loader.loadPage(true);
                }
                break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_shared_with_me, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The injected loader can outlive this view, so clearing host makes late responses return
        // without touching destroyed views.
        loader.host = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Must come before loadPage below, because the loader's callbacks drop responses while
        // host is null.
        loader.host = this;

        recyclerView = view.findViewById(R.id.recycler_shared_with_me_fragment);
        emptyView = view.findViewById(R.id.noSharedWithMe);

        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        adapter = new SharedWithMeAdapter(getContext());
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new PagingScrollListener(this));
        adapter.listener = adapterListener;

        // The first load runs as a refresh, so no loading row is added and the response replaces
        // the empty list.
        loader.loadPage(true);
    }

    // Gives the adapter access to this fragment
    public class FragmentCallback implements SharedWithMeAdapter.SharedWithMeCallback {
        public final SharedWithMeFragment fragment = SharedWithMeFragment.this;
    }
}
