/*
 * Lists the stored recent searches for the All scope, newest first, under a Recents title that is
 * hidden whenever the list is empty. Tapping a row asks the parent's MarketSearchViewModel to
 * search that text. The close button removes the entry and writes the shortened list back through
 * RecentSearchesStore. The shown list is a live reversed view over the loaded copy, so a delete
 * made through it also changes the list that gets saved.
 */
package app.market.search;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SimpleRecyclerviewBinding;

import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.market.search.MarketSearchViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RecentSearchesFragment extends SearchFragmentBase {
    public RecentSearchesFragment() {
        // Inflates simple_recyclerview, whose binding supplies the title and the recycler view
        // used below.
        super(R.layout.simple_recyclerview);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final SimpleRecyclerviewBinding binding = SimpleRecyclerviewBinding.bind(view);
        binding.title.setText(R.string.recents);
        View title = binding.title;
        title.setVisibility(0);
        Context context = requireContext();
        SearchScope searchScope = SearchScope.All;
        // A mutable copy is needed because the store may return its immutable empty list, and
        // deletes change the list in place.
        final List list = CollectionsKt.toMutableList(RecentSearchesStore.load(context, searchScope));
        // Newest searches are stored last, so the list is shown through a reversed view.
        final List reversed = CollectionsKt.asReversedMutable(list);
        if (reversed.isEmpty()) {
            View emptyTitle = binding.title;
            emptyTitle.setVisibility(8);
        }

        final class SearchItemClickHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                // viewModel resolves lazily to the parent fragment's MarketSearchViewModel, and
                // the search here always uses the All scope.
                String str = (String) obj;
                ((MarketSearchViewModel) RecentSearchesFragment.this.viewModel.getValue()).search(str, SearchScope.All);
                return Unit.INSTANCE;
            }

            public SearchItemClickHandler() {
                super(1);
            }
        }

        final class SearchItemDeleteHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                String str = (String) obj;
                // Removing through the reversed view removes the string from list as well, so list
                // stays oldest-first when saved. For example, list [a, b, c] is shown as [c, b,
                // a]; deleting b saves [a, c].
                reversed.remove(str);
                Context requireContext = RecentSearchesFragment.this.requireContext();
                RecentSearchesStore.save(requireContext, list, SearchScope.All);
                if (reversed.isEmpty()) {
                    View title = binding.title;
                    title.setVisibility(8);
                }
                return Unit.INSTANCE;
            }

            public SearchItemDeleteHandler() {
                super(1);
            }
        }
        ListAdapter adapter = new RecentSearchAdapter(new SearchItemClickHandler(), new SearchItemDeleteHandler(), searchScope);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setAdapter(adapter);
        RecyclerView recyclerView2 = binding.recyclerView;
        recyclerView2.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The adapter receives the reversed view, so row 0 is the most recent search.
        adapter.submitList(reversed, null);
    }
}
