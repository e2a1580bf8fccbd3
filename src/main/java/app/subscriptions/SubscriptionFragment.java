/*
 * Shows a list of users of one account type, opens a user's profile on click and reloads the list
 * when that screen returns. onViewCreated builds the click handler, binds the view, subscribes to
 * the view model's users LiveData with a filter-and-bind function, then creates the adapter,
 * layout manager and an endless scroll listener that asks the view model for more. The view model
 * comes lazily from the host activity's store and factory, so it is shared at activity scope.
 * accountType is a public field the filter reads and must be set before a successful result is
 * delivered.
 */
package app.subscriptions;

import androidx.lifecycle.LifecycleOwner;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.EndlessScrollListener;
import app.dialog.Result;
import app.profile.UserProfile;
import app.ui.binding.EmptyStateListBinding;

import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.contacts.ProfileActivity;
import com.dalmeto.cash.ui.subscriptions.SubscriptionViewModel;
import com.dalmeto.cash.user.User;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.Lazy;

public final class SubscriptionFragment extends SubscriptionBaseFragment {
    /**
     * Created in onViewCreated; the bind function throws if a Success result arrives before it
     * exists.
     */
    public UserListAdapter adapter;
    public Function1<? super User, Unit> itemClickHandler;
    public EmptyStateListBinding binding;
    /**
     * Not assigned in this class; it must be set from outside before the first Success result, and
     * the filter compares each user's account type to it by identity.
     */
    public UserProfile.AccountType accountType;

    public static final int DEFAULT_POSITION;

    static {
        DEFAULT_POSITION = 0;
    }

    public SubscriptionFragment() {
        super(R.layout.simple_recyclerview);
    }

    /**
     * Resolved on the first getViewModel call; both providers call requireActivity, so that call
     * must come after the fragment is attached.
     */
    public final Lazy viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(SubscriptionViewModel.class),
            new ViewModelStoreProvider(this),
            new ViewModelFactoryProvider(this)
    );

    public final SubscriptionViewModel getViewModel() {
        return (SubscriptionViewModel) viewModel$delegate.getValue();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads whatever the resultCode is, so backing out of the profile screen also refreshes
        // the list.
        super.onActivityResult(requestCode, resultCode, data);
        // 55 is the request code used when opening a profile
        if (requestCode == 55)
            getViewModel().reload();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Function reference to onItemClick: opens the profile screen for the clicked user with
        // request code 55, which routes the return through onActivityResult to a reload.
        final class ItemClickReference extends FunctionReferenceImpl implements Function1 {
            ItemClickReference(SubscriptionFragment fragment) {
                super(1, fragment, SubscriptionFragment.class, "onItemClick", "onItemClick(Lcom/dalmeto/cash/user/User;)V", 0);
            }

            @Override
            public Object invoke(Object obj) {
                User user = (User) obj;
                Intrinsics.checkNotNullParameter(user, "p1");
                SubscriptionFragment subscriptionFragment = (SubscriptionFragment) this.receiver;
                Objects.requireNonNull(subscriptionFragment);
                Intrinsics.checkNotNullParameter(user, "user");
                ProfileActivity.Companion.startForResult(subscriptionFragment, user.getUserId(), 55);
                return Unit.INSTANCE;
            }
        }
        // Built before the adapter because the adapter captures this handler at construction.
        itemClickHandler = new ItemClickReference(this);

        EmptyStateListBinding bind = EmptyStateListBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "SimpleRecyclerviewBinding.bind(view)");
        binding = bind;

        // Observation is tied to the view lifecycle, so it stops with the view; LiveData delivers
        // only once that owner is started, which is after the adapter below is set up.
        LiveData liveData = getViewModel().users;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();

        // Function reference to bindUserList, called for each Result the users LiveData emits.
        final class BindUserListReference extends FunctionReferenceImpl implements Function1 {
            BindUserListReference(SubscriptionFragment fragment) {
                super(1, fragment, SubscriptionFragment.class, "bindUserList", "bindUserList(Lcom/dalmeto/cash/core/Desource;)V", 0);
            }

            @Override
            public Object invoke(Object obj) {
                Result result = (Result) obj;
                Intrinsics.checkNotNullParameter(result, "p1");
                SubscriptionFragment subscriptionFragment = (SubscriptionFragment) this.receiver;
                int i = DEFAULT_POSITION;
                Objects.requireNonNull(subscriptionFragment);
                // A null value is treated as an empty list.
                Iterable list = (List) result.value;
                if (list == null)
                    list = CollectionsKt.emptyList();
                // Only Success results update the screen; other Result kinds leave the current
                // list and empty-state text as they are.
                if (result instanceof Result.Success) {
                    ArrayList list2 = new ArrayList();
                    for (Object obj2 : list) {
                        boolean z;
                        // Keeps users whose account type equals the selected one; for example five
                        // users with two of the selected type yield a two-item list.
                        UserProfile.AccountType userAccountType = ((User) obj2).getAccountType();
                        UserProfile.AccountType selectedAccountType = subscriptionFragment.accountType;
                        if (selectedAccountType == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("accountType");
                            throw null;
                        }
                        if (userAccountType == selectedAccountType) {
                            z = true;
                        }
                        else {
                            z = false;
                        }
                        if (z)
                            list2.add(obj2);
                    }
                    UserListAdapter userListAdapter = subscriptionFragment.adapter;
                    if (userListAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    userListAdapter.setItems(list2, null);
                    EmptyStateListBinding emptyStateListBinding = subscriptionFragment.binding;
                    if (emptyStateListBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View noItemsView = emptyStateListBinding.noItemsText;
                    Intrinsics.checkNotNullExpressionValue(noItemsView, "binding.noItemsTV");
                    // 8 is GONE and 0 is VISIBLE: the empty-state text shows only when the
                    // filtered list is empty, including when each user was filtered out or the
                    // value was null.
                    noItemsView.setVisibility(!list2.isEmpty() ? 8 : 0);
                }
                return Unit.INSTANCE;
            }
        }
        BindUserListReference bindUserListReference = new BindUserListReference(this);

        liveData.observe(viewLifecycleOwner, new LiveDataObserver(bindUserListReference));
        Function1<? super User, Unit> function1 = itemClickHandler;
        if (function1 != null) {
            // The adapter forwards row clicks to itemClickHandler.
            adapter = new UserListAdapter(function1);
            EmptyStateListBinding emptyStateListBinding = binding;
            if (emptyStateListBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView recyclerView = emptyStateListBinding.recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
            UserListAdapter userListAdapter = adapter;
            if (userListAdapter != null) {
                recyclerView.setAdapter(userListAdapter);
                // The same layout manager is passed to EndlessScrollListener as well as set on the
                // RecyclerView.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity());
                RecyclerView recyclerView2 = binding.recyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.recyclerView");
                recyclerView2.setLayoutManager(linearLayoutManager);
                RecyclerView recyclerView3 = binding.recyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView3, "binding.recyclerView");
                // With clipToPadding off, rows scroll into the list's padding instead of being
                // clipped at it.
                recyclerView3.setClipToPadding(false);
                binding.recyclerView.addOnScrollListener(new EndlessScrollListener(linearLayoutManager) {
                    @Override
                    public void onLoadMore(int i) {
                        int position = DEFAULT_POSITION;
                        getViewModel().loadMore();
                    }
                });
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("onItemClick");
        throw null;
    }
}
