/*
 * Shows one market post, identified by the "post_id" extra, and handles the viewer's actions on
 * it. onCreate gets PostDetailViewModel from its factory, passing the id and the "post_edited"
 * flag, and observes two LiveData streams. Each non-null post value rebinds every view through
 * bind, and each Saved state updates the save icon. bind wires save or unsave calls, buy and
 * message, and launches a coroutine unless the screen was opened from a chat. A save change or a
 * finished edit sets a RESULT_OK result with post_need_to_be_updated for the screen that opened
 * this one.
 */
package com.dalmeto.cash.ui.post_detail_activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.response_posts.ResponsePostDetailItem;
import com.dalmeto.cash.ui.chat.ConversationActivity;
import com.dalmeto.cash.ui.market.BuyPostActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.dialog.EventObserver;
import app.post.detail.BindPostDetailCoroutine;
import app.post.detail.DimViewSheetCallback;
import app.post.detail.LambdaObserver;
import app.post.detail.PinCallback;
import app.post.detail.PostCreateClickListener;
import app.post.detail.PostDetailBaseActivity;
import app.post.detail.PostDetailOwner;
import app.post.detail.PostDetailViewModel;
import app.post.detail.PostDetailViewModelFactory;
import app.post.detail.PostPagerAdapter;
import app.post.detail.PostPicturesOpener;
import app.post.detail.UnpinCallback;
import app.ui.binding.PostDetailBinding;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * One market post: photo carousel, details sheet, save or unsave, edit (own post), message the
 * seller or buy.
 */
public class PostDetailActivity extends PostDetailBaseActivity {
    public static final Companion Companion = new Companion();
    public PostDetailViewModel.ComponentProvider listener;
    public PostDetailBinding binding;
    public PostDetailViewModel viewModel;
    /** Delay in ms before the message action is shown. */
    public long startTime = 300;
    /**
     * Read from the intent in onCreate, and -1 when the extra is missing; the save and buy actions
     * use it.
     */
    public long postId;

    /** Starters; the request code, when given, starts the screen for a result. */
    public static final class Companion {
        /**
         * All four extras are always written, so the receiving screen never falls back to its
         * defaults for them. A non-null request code makes the caller receive this screen's
         * result.
         */
        public final void start(Activity activity, long postId, boolean isFromChat, Integer requestCode,
                                boolean showMyPost, boolean isEdited) {
            Intent intent = new Intent(activity, PostDetailActivity.class);
            intent.putExtra("post_id", postId);
            intent.putExtra("post_edited", isEdited);
            intent.putExtra("is_from_chat", isFromChat);
            intent.putExtra("show_my_post", showMyPost);
            if (requestCode != null) {
                activity.startActivityForResult(intent, requestCode);
            } else {
                activity.startActivity(intent);
            }
        }

        /** Kotlin-style default arguments: bits 3, 4, 5 of mask give null, false, false. */
        public static void start$default(Companion companion, Activity activity, long postId, boolean isFromChat,
                                         Integer requestCode, boolean showMyPost, boolean isEdited, int mask) {
            // For example, mask 24 (8 + 16) forces requestCode to null and showMyPost to false but
            // keeps isEdited. Lower bits are ignored, so activity, postId and isFromChat always
            // come from the arguments.
            companion.start(activity, postId, isFromChat, (mask & 8) != 0 ? null : requestCode,
                    (mask & 16) == 0 && showMyPost, (mask & 32) == 0 && isEdited);
        }
    }

    public PostDetailViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PostDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        setUpToolBar(this, binding.toolbar, null, "");
        setUpBackButton(this);
        postId = getIntent().getLongExtra("post_id", -1);
        boolean isEdited = getIntent().getBooleanExtra("post_edited", false);
        // On a configuration change the stored view model is reused and the factory is not called
        // again.
        viewModel = new ViewModelProvider(this, new PostDetailViewModelFactory(listener, postId, isEdited))
                .get(PostDetailViewModel.class);
        // The opener gets a PostDetailOwner wrapping this activity, which it uses when a page of
        // the carousel is opened.
        PostPagerAdapter pagerAdapter = new PostPagerAdapter(this, new PostPicturesOpener(new PostDetailOwner(this)));
        binding.pager.setAdapter(pagerAdapter);
        BottomSheetBehavior.from(binding.bottomSheet).addBottomSheetCallback(new DimViewSheetCallback(this));
        binding.editButton.setOnClickListener(new PostCreateClickListener(this));
        // This observer can fire more than once. Each time, bind resets every listener and, when
        // not opened from a chat, launches the coroutine again.
        viewModel.post.observe(this, new LambdaObserver<ResponsePostDetailItem>(item -> {
            if (item != null) {
                bind((ResponsePostDetailItem) item, pagerAdapter);
            }
            return Unit.INSTANCE;
        }));
        // Only Saved states change the UI; any other SaveState falls through to Unit.
        viewModel.saveState.observe(this, new EventObserver<PostDetailViewModel.SaveState>(state -> {
            if (state instanceof PostDetailViewModel.SaveState.Saved) {
                PostDetailViewModel.SaveState.Saved saved = (PostDetailViewModel.SaveState.Saved) state;
                binding.saveButton.setImageResource(saved.drawableRes);
                showToast(saved.stringRes);
                markChanged();
            }
            return Unit.INSTANCE;
        }));
    }

    private void bind(ResponsePostDetailItem item, PostPagerAdapter pagerAdapter) {
        // The adapter gets the new picture list before it is told to redraw, so the pager shows
        // the current pictures.
        pagerAdapter.files = item.pictures;
        pagerAdapter.notifyDataSetChanged();
        binding.titleText.setText(item.getTitle());
        // A null price leaves the field empty; a price of 5000 shows "5000" followed by a space
        // and the currency string.
        binding.priceText.setText(item.getPrice() == null ? "" : item.getPrice() + " " + getString(R.string.amd));
        binding.categoryText.setText(item.getCategory() + " / " + item.getSubcategory());
        binding.regionText.setText(item.region);
        binding.descriptionText.setText(item.getDescription());
        binding.sellerText.setText(item.getNickname());
        binding.saveButton.setImageResource(item.isPinned ? R.drawable.ic_save_selected : R.drawable.ic_save);
        // The owner's own post has no save button.
        binding.saveButton.setVisibility(item.isMyPost() ? View.GONE : View.VISIBLE);
        binding.saveButton.setOnClickListener(v -> {
            // Uses the isPinned of the item captured by this bind; each rebind replaces the
            // listener with one holding the newer item.
            if (item.isPinned) {
                viewModel.restApi.unpinPost(postId).enqueue(new UnpinCallback(viewModel));
            } else {
                viewModel.restApi.pinPost(postId).enqueue(new PinCallback(viewModel));
            }
        });
        binding.editButton.setVisibility(item.canEdit ? View.VISIBLE : View.GONE);
        binding.buyButton.setVisibility(item.isCanBuy() ? View.VISIBLE : View.GONE);
        binding.buyButton.setOnClickListener(v -> startActivity(BuyPostActivity.d(this, item.getNickname(),
                postId, item.getPrice(), item.getUserId())));
        binding.sendMessageButton.setOnClickListener(v -> {
            Intent intent = new Intent(this, ConversationActivity.class);
            // The chat is addressed by the seller's cognito sub; the numeric user id and nickname
            // travel alongside it.
            intent.putExtra("CHAT_ID", item.getCognitoSub());
            intent.putExtra("user_id", item.getUserId());
            intent.putExtra("USERNAME", item.getNickname());
            startActivity(intent);
        });
        // Skipped when the screen was opened from a chat. The coroutine runs in the lifecycle
        // scope, so it is cancelled when the activity is destroyed.
        if (!getIntent().getBooleanExtra("is_from_chat", false)) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, (scope, continuation) -> new BindPostDetailCoroutine(this, item).run(continuation));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 4 is the edit flow started by PostCreateClickListener; a saved edit reloads the post.
        if (requestCode == 4 && resultCode == RESULT_OK) {
            // Reloads the post through the view model, then passes the edit on to this screen's
            // own caller.
            viewModel.loadPost();
            markChanged();
        }
    }

    /** Tells the list that opened this post (request code 55) to reload. */
    private void markChanged() {
        // setResult only records the result, and a later call replaces it; the caller receives it
        // when this activity finishes.
        setResult(RESULT_OK, new Intent().putExtra("post_need_to_be_updated", true));
    }
}
