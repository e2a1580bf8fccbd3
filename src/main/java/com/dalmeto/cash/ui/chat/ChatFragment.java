/*
 * Shows the user's conversations as a paged, pull-to-refresh list and keeps it current. The
 * constructor only creates lazy view models: ChatListViewModel lives in this fragment's own store,
 * and HomeViewModel lives in the hosting activity's store, so other fragments of that activity
 * share it. onViewCreated binds the layout, marks Chat as the current home tab, registers
 * observers on the view lifecycle and builds the list. conversationsObserver then pushes every new
 * PagedList into the adapter and switches the empty state. onResume and the swipe gesture both ask
 * the repository to refresh, and the results come back through the same LiveData.
 */
package com.dalmeto.cash.ui.chat;

import androidx.lifecycle.LifecycleOwnerKt;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.binding.ProgressOverlayBinding;
import app.ui.binding.SwipeListBinding;
import app.chat.model.ConversationEntity;
import app.chat.conversation.ConversationAdapter;
import app.chat.conversation.ConversationItemListener;
import app.chat.conversation.HiltChatFragment;
import app.chat.conversation.NoMessageInfoCoroutineKt;
import app.chat.conversation.ScrollToBottomRunnable;
import app.home.HomeTab;
import app.dialog.EventObserver;

import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.home.HomeViewModel;
import com.dalmeto.cash.utilities.LastMessageHelper;

import kotlinx.coroutines.BuildersKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.Job;


public final class ChatFragment extends HiltChatFragment {

    /**
     * Resolved on first use through getChatListViewModel and kept in this fragment's
     * ViewModelStore, so the same instance is returned for as long as that store lives.
     */
    public final Lazy chatListViewModel;
    /**
     * Kept in the activity's ViewModelStore, so every fragment of that activity that asks for
     * HomeViewModel this way gets one shared instance; this is why writes to stateData here are
     * visible outside this fragment.
     */
    public final Lazy homeViewModel;
    /**
     * Not assigned anywhere in this class, yet onViewCreated throws if it is still null, so it
     * must be set before the view is created; there it receives the current context and is handed
     * to the adapter.
     */
    public LastMessageHelper lastMessageHelper;
    public SwipeListBinding binding;
    public LinearLayoutManager layoutManager;
    public ConversationAdapter adapter;
    public static final int DEFAULT_POSITION = 0;
    /**
     * Coroutine started for the empty state; updateNoMessagesState cancels it before every change,
     * so at most one such coroutine runs at a time.
     */
    public Job conversationJob;

    /**
     * Only builds the lazies, so no ViewModel exists until first access; setHasOptionsMenu(true)
     * is what makes onCreateOptionsMenu be called.
     */
    public ChatFragment() {
        super(R.layout.fragment_chat);
        Function0 ownerProducer = new FragmentProvider(this);
        // Mode 1 asks FragmentProvider for its owner, which is this fragment, and uses that
        // owner's store; the null factory producer lets the library fall back to the fragment's
        // default factory.
        chatListViewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ChatListViewModel.class), new ViewModelStoreProducer(1, ownerProducer), null);
        // Mode 0 takes the store from requireActivity(), and ViewModelFactoryProducer supplies the
        // activity's default factory, so both store and factory belong to the activity.
        homeViewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HomeViewModel.class), new ViewModelStoreProducer(0, this), new ViewModelFactoryProducer(this));
        setHasOptionsMenu(true);

    }

    /**
     * Static accessor used by the nested lambda and the observer. Before onViewCreated assigns
     * binding, the Intrinsics call throws UninitializedPropertyAccessException, so the following
     * throw is never reached.
     */
    public static final SwipeListBinding getBinding(ChatFragment fragment) {
        SwipeListBinding current = fragment.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return current;
    }

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        inflater.inflate(R.menu.menu_with_search, menu);
        super.onCreateOptionsMenu(menu ,inflater);
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Only the search item is handled here: it opens the chat search destination and returns
        // true to consume the click, while any other item goes to the superclass.
        if (item.getItemId() == R.id.search) {
            NavController navController = NavHostFragment.findNavController(this);
            Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
            navController.navigate(R.id.action_nav_chat_to_nav_chat_search, null, null);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, including the first, so the list is refreshed each
        // time the fragment resumes; the new data arrives through the conversations LiveData, not
        // as a return value.
        getChatListViewModel().repository.refreshConversations();
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Bind the fragment_chat views; a missing one is reported by its resource name.
        int missingId = R.id.layoutProgress;
        // Each lookup first stores its ID in missingId. If, say, rv is absent, the nesting falls
        // through with missingId equal to R.id.rv, and the exception at the end names that view.
        View progressView = view.findViewById(R.id.layoutProgress);
        if (progressView != null) {
            ProgressOverlayBinding progressBinding = ProgressOverlayBinding.bind(progressView);
            missingId = R.id.noMessagesTextView;
            LinearLayout noMessagesLayout = (LinearLayout) view.findViewById(R.id.noMessagesTextView);
            if (noMessagesLayout != null) {
                FrameLayout rootLayout = (FrameLayout) view;
                missingId = R.id.rv;
                RecyclerView listView = (RecyclerView) view.findViewById(R.id.rv);
                if (listView != null) {
                    missingId = R.id.swipe_refresh_layout_chat;
                    SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_layout_chat);
                    if (swipeLayout != null) {
                        SwipeListBinding bind = new SwipeListBinding(rootLayout, progressBinding, noMessagesLayout, rootLayout, listView, swipeLayout);
                        Intrinsics.checkNotNullExpressionValue(bind, "FragmentChatBinding.bind(view)");
                        binding = bind;
                        ((HomeViewModel) homeViewModel.getValue()).stateData.setValue(HomeTab.Chat);
                        // Its events carry an integer, which the lambda below compares with the
                        // destination ID R.id.nav_chat.
                        LiveData conversationCount = ((HomeViewModel) homeViewModel.getValue()).conversationCountResult;
                        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();

                        // Scrolls the list smoothly back to the first row when the event value
                        // equals R.id.nav_chat; any other value leaves the list alone. Unit is
                        // returned because Function1 needs a result.
                        final class ScrollToTopOnNavChat extends Lambda implements Function1 {
                            public ScrollToTopOnNavChat() {
                                super(1);
                            }

                            @Override
                            public Object invoke(Object obj) {
                                if (((Number) obj).intValue() == R.id.nav_chat) {
                                    getBinding(ChatFragment.this).recyclerView.smoothScrollToPosition(0);
                                }
                                return Unit.INSTANCE;
                            }
                        }

                        // Both observers use the view lifecycle, so they are removed when the view
                        // is destroyed and never touch a binding from an older view.
                        conversationCount.observe(viewLifecycleOwner, new EventObserver(new ScrollToTopOnNavChat()));
                        // conversationsObserver is a single field instance created with the
                        // fragment; when the view is recreated, it is registered again with the
                        // new view owner.
                        getChatListViewModel().conversations.observe(getViewLifecycleOwner(), conversationsObserver);

                        SwipeListBinding bind1 = binding;
                        if (bind1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Pull-to-refresh calls the same refresh as onResume; the spinner is
                        // turned off only in conversationsObserver, once a list arrives.
                        bind1.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                            @Override
                            public final void onRefresh() {
                                ChatFragment.this.getChatListViewModel().repository.refreshConversations();
                            }
                        });
                        ConversationItemListener conversationItemListener = new ConversationItemListener(this);
                        LastMessageHelper lastMessageHelper = this.lastMessageHelper;
                        if (lastMessageHelper == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("lastMessageHelper");
                            throw null;
                        }
                        // Set on every view creation, so the helper holds the context of the
                        // current attachment before the adapter receives it.
                        lastMessageHelper.context = requireContext();
                        adapter = new ConversationAdapter(conversationItemListener, lastMessageHelper);
                        requireContext();
                        // Orientation 1 is vertical, and false keeps the normal top-to-bottom
                        // order.
                        layoutManager = new LinearLayoutManager(requireContext(), 1, false);

                        SwipeListBinding bind2 = binding;
                        if (bind2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RecyclerView recyclerView = bind2.recyclerView;
                        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rv");
                        LinearLayoutManager manager = layoutManager;
                        if (manager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
                            throw null;
                        }
                        recyclerView.setLayoutManager(manager);

                        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
                        SwipeListBinding bind3 = binding;
                        if (bind3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RecyclerView recyclerView2 = bind3.recyclerView;
                        Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.rv");
                        recyclerView2.setItemAnimator(itemAnimator);
                        SwipeListBinding bind4 = binding;
                        if (bind4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RecyclerView recyclerView3 = bind4.recyclerView;
                        Intrinsics.checkNotNullExpressionValue(recyclerView3, "binding.rv");
                        ConversationAdapter conversationAdapter = adapter;
                        if (conversationAdapter != null) {
                            recyclerView3.setAdapter(conversationAdapter);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        return;
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null; getResourceName turns missingId into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }


    /**
     * Static helper called by conversationsObserver; both branches first cancel the previous
     * conversationJob. For true it starts noMessageInfoCoroutine in the fragment's lifecycle
     * scope, which is cancelled when the fragment is destroyed. For false it hides the no-messages
     * layout, so binding must already be set.
     */
    public static final void updateNoMessagesState(ChatFragment fragment, boolean noMessage) {
        if (noMessage) {
            Job job = fragment.conversationJob;
            if (job != null) {
                job.cancel((java.util.concurrent.CancellationException) null);
            }
            // EmptyCoroutineContext adds nothing to the scope's context, and
            // CoroutineStart.DEFAULT schedules the body at once; the returned Job is kept so the
            // next call can cancel it.
            fragment.conversationJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>() { @Override public Object invoke(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) { return NoMessageInfoCoroutineKt.noMessageInfoCoroutine(fragment, continuation); } });
        } else {
            Job job = fragment.conversationJob;
            if (job != null) {
                job.cancel((java.util.concurrent.CancellationException) null);
            }
            SwipeListBinding bind2 = fragment.binding;
            if (bind2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LinearLayout linearLayout = bind2.linearLayout;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.noMessagesTextView");
            linearLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The first call creates the ViewModel or fetches it from the fragment's store; later calls
     * return the same instance.
     */
    public final ChatListViewModel getChatListViewModel() {
        return (ChatListViewModel) chatListViewModel.getValue();
    }

    /**
     * Handles each new conversation list. A list of size 0 switches to the no-messages state, and
     * any other size hides that view. The list then goes to the adapter with a
     * ScrollToBottomRunnable as its callback, and the refresh spinner stops.
     */
    public final Observer<PagedList<ConversationEntity>> conversationsObserver =
            new Observer() {
                @Override
                public void onChanged(Object obj) {
                    PagedList<ConversationEntity> conversations = (PagedList<ConversationEntity>) obj;

                    if(conversations.size() == 0){
                        updateNoMessagesState(ChatFragment.this, true);
                    }else {
                        updateNoMessagesState(ChatFragment.this, false);
                    }
                    Intrinsics.checkNotNullParameter(conversations, "conversationEntities");
                    ConversationAdapter conversationAdapter = adapter;
                    if (conversationAdapter != null) {
                        conversationAdapter.submitList(conversations, new ScrollToBottomRunnable(ChatFragment.this));
                        SwipeRefreshLayout swipeRefreshLayout = getBinding(ChatFragment.this).swipeRefreshLayout;
                        Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "binding.swipeRefreshLayoutChat");
                        swipeRefreshLayout.setRefreshing(false);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                }
            };
}
