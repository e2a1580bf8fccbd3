/*
 * Shows or hides the fragment's recently searched section when a new recent-search list arrives,
 * and feeds a non-empty list to the recents adapter. Nothing happens while the fragment's
 * showRecents flag is off. The section is shown only when the list has entries, the main action
 * button is not visible and the view model has no search term; otherwise the list view and its
 * title are set to GONE. Each read of the binding or the adapter throws the Kotlin
 * uninitialized-property exception if that field is still null.
 */
package app.contacts;

import android.view.View;

import androidx.transition.TransitionManager;

import app.core.ScreenLoggingFragment;
import app.list.adapter.DiffListAdapter;
import app.core.shared.databinding.FragmentZeppaNetworkBinding;
import com.dalmeto.cash.ui.contacts.DalmetoNetworkFragment;
import com.dalmeto.cash.user.User;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin function reference to DalmetoNetworkFragment.bindRecentlySearchList; invoke takes the
 * recent-search list and always returns Unit.
 */
public final class RecentSearchBinder extends FunctionReferenceImpl implements Function1 {
    public RecentSearchBinder(DalmetoNetworkFragment dalmetoNetworkFragment) {
        super(1, dalmetoNetworkFragment, DalmetoNetworkFragment.class, "bindRecentlySearchList", "bindRecentlySearchList(Ljava/util/List;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        List list = (List) obj;
        DalmetoNetworkFragment dalmetoNetworkFragment = (DalmetoNetworkFragment) this.receiver;
        // With showRecents off, the list is dropped without being stored, and the views keep their
        // current state.
        if (dalmetoNetworkFragment.showRecents) {
            FragmentZeppaNetworkBinding contactSearchBinding = dalmetoNetworkFragment.binding;
            if (contactSearchBinding != null) {
                // Starting the delayed transition before any visibility change lets
                // TransitionManager animate the changes below inside the scroll view.
                TransitionManager.beginDelayedTransition(contactSearchBinding.scrollView, ScreenLoggingFragment.Companion.getAccDecTransition());
                boolean isEmpty = true;
                // A null list is treated the same as an empty one.
                if (list != null && !list.isEmpty()) {
                    isEmpty = false;
                }
                if (isEmpty) {
                    FragmentZeppaNetworkBinding contactSearchBinding2 = dalmetoNetworkFragment.binding;
                    if (contactSearchBinding2 != null) {
                        View view = contactSearchBinding2.recentlySearchedRecyclerView;
                        Intrinsics.checkNotNullExpressionValue(view, "binding.recentlySearchedRecyclerView");
                        // 8 is View.GONE, so the hidden list and title take no space.
                        view.setVisibility(8);
                        FragmentZeppaNetworkBinding contactSearchBinding3 = dalmetoNetworkFragment.binding;
                        if (contactSearchBinding3 != null) {
                            View view2 = contactSearchBinding3.recentlySearchedTitle;
                            Intrinsics.checkNotNullExpressionValue(view2, "binding.recentlySearchedTitle");
                            view2.setVisibility(8);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    FragmentZeppaNetworkBinding contactSearchBinding4 = dalmetoNetworkFragment.binding;
                    if (contactSearchBinding4 != null) {
                        View view3 = contactSearchBinding4.recentlySearchedRecyclerView;
                        Intrinsics.checkNotNullExpressionValue(view3, "binding.recentlySearchedRecyclerView");
                        FragmentZeppaNetworkBinding contactSearchBinding5 = dalmetoNetworkFragment.binding;
                        if (contactSearchBinding5 != null) {
                            View actionButton = contactSearchBinding5.mainActionButton;
                            Intrinsics.checkNotNullExpressionValue(actionButton, "binding.mainActionButton");
                            // 0 is View.VISIBLE. The list shows only if the main action button is
                            // not VISIBLE and searchTerm is null. For example, a GONE button and
                            // no term give VISIBLE, while any active search term gives GONE.
                            view3.setVisibility(!(actionButton.getVisibility() == 0) && dalmetoNetworkFragment.getViewModel().searchTerm == null ? 0 : 8);
                            FragmentZeppaNetworkBinding contactSearchBinding6 = dalmetoNetworkFragment.binding;
                            if (contactSearchBinding6 != null) {
                                View view4 = contactSearchBinding6.recentlySearchedTitle;
                                Intrinsics.checkNotNullExpressionValue(view4, "binding.recentlySearchedTitle");
                                FragmentZeppaNetworkBinding contactSearchBinding7 = dalmetoNetworkFragment.binding;
                                if (contactSearchBinding7 != null) {
                                    View actionButton2 = contactSearchBinding7.mainActionButton;
                                    Intrinsics.checkNotNullExpressionValue(actionButton2, "binding.mainActionButton");
                                    // The title uses the same test as the list, so the two are
                                    // shown or hidden together.
                                    view4.setVisibility(!(actionButton2.getVisibility() == 0) && dalmetoNetworkFragment.getViewModel().searchTerm == null ? 0 : 8);
                                    DiffListAdapter<User, ?> diffListAdapter = dalmetoNetworkFragment.recentlySearchedAdapter;
                                    if (diffListAdapter != null) {
                                        // Passes the list to the adapter's differ together with a
                                        // NetworkFragmentRefresh for this fragment. The list is
                                        // submitted even when the views above were just hidden.
                                        diffListAdapter.differ.submitList(list, new NetworkFragmentRefresh(dalmetoNetworkFragment));
                                    } else {
                                        // If the adapter has not been set yet, this raises the
                                        // uninitialized-property exception for
                                        // recentlySearchedAdapter instead of skipping the update.
                                        Intrinsics.throwUninitializedPropertyAccessException("recentlySearchedAdapter");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            } else {
                // The binding is checked again at each use, and any null read ends the call with
                // the uninitialized-property exception. This must therefore run only after the
                // fragment's view is bound.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
