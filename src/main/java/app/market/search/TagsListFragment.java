package app.market.search;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.EmptyStateListBinding;

import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.market.search.MarketSearchViewModel;

import java.util.List;

/**
 * Shows the recent tag searches for SearchScope.Tags. Tapping one runs a tag search, and removing
 * one rewrites the stored list.
 */
public final class TagsListFragment extends RecentsFragmentBase {
    public TagsListFragment() {
        super(R.layout.simple_recyclerview);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        final EmptyStateListBinding binding = EmptyStateListBinding.bind(view);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "SimpleRecyclerviewBinding.bind(view)");
        binding.titleText.setText(R.string.recents);
        binding.titleText.setVisibility(View.VISIBLE);
        Context context = requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        final SearchScope scope = SearchScope.Tags;
        // Most recent searches first.
        List list = kotlin.collections.CollectionsKt.toMutableList(RecentSearchesStore.load(context, scope));
        final List reversed = kotlin.collections.CollectionsKt.asReversedMutable(list);
        // The title is hidden when there is nothing to list, and nothing in this fragment shows it
        // again.
        if (reversed.isEmpty()) {
            binding.titleText.setVisibility(View.GONE);
        }
        final class OnTagClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public Object invoke(Object o) {
                String item = (String) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
                ((MarketSearchViewModel) TagsListFragment.this.viewModel.getValue()).search(item, SearchScope.Tags);
                return kotlin.Unit.INSTANCE;
            }

            public OnTagClick() {
                super(1);
            }
        }
        // Removes the item from the same list that is passed to the adapter below, then saves the
        // list it views (oldest first, as stored), so the stored recents match what remains.
        final class OnTagRemove extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public Object invoke(Object o) {
                String item = (String) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
                reversed.remove(item);
                Context context1 = TagsListFragment.this.requireContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context1, "requireContext()");
                RecentSearchesStore.save(context1, list, SearchScope.Tags);
                // Removing the last entry hides the title, just as an empty initial load does.
                if (reversed.isEmpty()) {
                    binding.titleText.setVisibility(View.GONE);
                }
                return kotlin.Unit.INSTANCE;
            }

            public OnTagRemove() {
                super(1);
            }
        }
        RecentSearchAdapter adapter = new RecentSearchAdapter(new OnTagClick(), new OnTagRemove(), scope);
        RecyclerView recyclerView = binding.recyclerView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
        recyclerView.setAdapter(adapter);
        RecyclerView recyclerView2 = binding.recyclerView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.recyclerView");
        recyclerView2.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter.submitList(reversed, null);
    }
}
