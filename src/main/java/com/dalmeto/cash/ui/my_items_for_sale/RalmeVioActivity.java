/*
 * Lists sale posts in a RecyclerView and serves as the view for a PostListPresenter. onCreate
 * binds the views, picks the title from the IS_MY_ITEMS extra, and wires scroll, swipe, app bar,
 * filter and create-post listeners. It then starts both the category fetch and the first page
 * load. Results from the category filter picker narrow the list. Returning from post creation
 * resets it. presenter, adapter and session are read here but never assigned in this class, so
 * they must be set before onCreate dereferences them.
 */
package com.dalmeto.cash.ui.my_items_for_sale;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.market.create_step_1.CreatePostCategoryActivity;

import app.alert.ConfirmAlertDialog;
import app.auth.SessionManager;
import app.ralmevio.AppBarOffsetListener;
import app.ralmevio.CategoriesCallback;
import app.ralmevio.CreatePostClickListener;
import app.ralmevio.DeletePostConfirmListener;
import app.ralmevio.FilterMenuClickListener;
import app.ralmevio.InfiniteScrollListener;
import app.ralmevio.InjectedActivityBase;
import app.ralmevio.MyPostsAdapter;
import app.ralmevio.PostListPresenter;
import app.ralmevio.SwipeRefreshListener;
import app.ralmevio.VerificationDialogListener;
import app.profile.UserProfile.ProfileInfo;

import java.util.ArrayList;

public class RalmeVioActivity extends InjectedActivityBase implements PostListPresenter.PostListView {

   @BindView(R.id.appBar) public AppBarLayout appBarLayout;

   @BindView(R.id.createPostButton) public ExtendedFloatingActionButton createPostButton;

   @BindView(R.id.swipeRefreshLayout) public SwipeRefreshLayout swipeRefreshLayout;

   
    public Toolbar toolbar;
    public TextView titleText;
    public RecyclerView recyclerView;
    public View progressLayout;
    public MaterialButton createPostBtn;
    public boolean isMyItems;
    public TextView noPostText;
    public TextView noResultText;
    public ImageView noPostImage;
    public ConstraintLayout rootLayout;
    /**
     * Request code for the category filter result handled in onActivityResult.
     */
    private static final int PICK_CATEGORY_FILTER = 2256;
    public long itemId;
    public ImageView filterButton;
    public PostListPresenter presenter;
    public MyPostsAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * Set when a post-creation screen returns.
     */
    public boolean pendingRefresh;
    public SessionManager session;


    private static final int REQUEST_CREATE_POST = 4;

    /**
     * Shows the applied-filter icon once a category filter is set, otherwise the plain one.
     */
    public void updateFilterIcon(boolean showAppliedIcon) {
        if (showAppliedIcon) {
            filterButton.setImageDrawable(getDrawable(R.drawable.ic_filter_applied));
        } else {
            filterButton.setImageDrawable(getDrawable(R.drawable.ic_filter));
        }
    }

    @Override public void hideProgress() {
        progressLayout.setVisibility(View.GONE);
    }

    /**
     * Carries the post id and adapter position into the listener that runs when the user confirms.
     */
    @Override public void showDeleteConfirm(long postId, int position) {
        ConfirmAlertDialog.Builder builder = new ConfirmAlertDialog.Builder(this);
        builder.negativeText = getString(R.string.cancel);
        builder.positiveText = getString(R.string.delete);
        builder.htmlMessage = getString(R.string.are_you_sure_delete_this_post);
        builder.listener = new DeletePostConfirmListener(this, postId, position);
        new ConfirmAlertDialog(builder).show();
    }

    @Override public void showProgress() {
        progressLayout.setVisibility(View.VISIBLE);
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // With RESULT_OK the returned Intent must be non-null, because its extras are read right
        // away.
        if (requestCode == PICK_CATEGORY_FILTER) {
            if (resultCode == RESULT_OK) {
                String categoryId = data.getStringExtra("key_id");
                String categoryName = data.getStringExtra("key_name");
                // The category key selects its subcategories in presenter.categories, as the
                // filter menu does.
                presenter.categoryType = categoryId;
                presenter.filtered = true;
                updateFilterIcon(true);
                // Clearing endReached lets paging continue for the new filter, which may have more
                // pages than the old one.
                presenter.endReached = false;
                presenter.load(false);
            }
        } else if (requestCode == 4) {
            pendingRefresh = true;
            presenter.reset();
        }

    }

    /**
     * Always reports RESULT_OK with an empty Intent, so the caller cannot tell a back press from
     * any other exit.
     */
    @Override public void onBackPressed() {
        Intent resultIntent = new Intent();
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_items_for_sale);
        // Fills appBarLayout, createPostButton and swipeRefreshLayout through
        // RalmeVioActivity_ViewBinding, and hooks the create-post click.
        ButterKnife.bind(this, getWindow().getDecorView());
        // itemId is -1 when the extra is absent. isMyItems defaults to true and selects the title
        // below.
        itemId = getIntent().getLongExtra("extra_key_id", -1);
        isMyItems = getIntent().getBooleanExtra("IS_MY_ITEMS", true);
        // The presenter calls back into this activity through view, so view must be set before the
        // load at the end of onCreate.
        presenter.view = this;
        presenter.context = this;
        appBarLayout = findViewById(R.id.appBar);
        toolbar = findViewById(R.id.toolbar_my_items_for_sale_activity);
        titleText = findViewById(R.id.txt_my_items_for_sale_activity_title);
        recyclerView = findViewById(R.id.recycler_my_items_for_sale_activity);
        progressLayout = findViewById(R.id.layout_my_items_for_sale_activity_progress);
        createPostBtn = findViewById(R.id.create_post_btn);
        noPostText = findViewById(R.id.no_post_text);
        noResultText = findViewById(R.id.no_result);
        noPostImage = findViewById(R.id.img_no_post);
        rootLayout = findViewById(R.id.rootLy);

        titleText.setSelected(true);

        if (isMyItems) {
            setUpToolBar(this, toolbar, titleText, getString(R.string.my_items_for_sale));
        } else {
            setUpToolBar(this, toolbar, titleText, getString(R.string.items_for_sale));
        }

        setUpBackButton(this);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        adapter.listener = adapterListener;
        // Registers the offset listener only once
        AppBarOffsetListener offsetListener = new AppBarOffsetListener(this);
        appBarLayout.addOnOffsetChangedListener(offsetListener);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshListener(this));
        recyclerView.addOnScrollListener(new InfiniteScrollListener(this));
        createPostBtn.setOnClickListener(new CreatePostClickListener(this));
        filterButton = findViewById(R.id.filter_my_post);
        filterButton.setOnClickListener(new FilterMenuClickListener(this));
        // The category request is asynchronous and load starts right after it, so the two may
        // finish in either order.
        presenter.api.getPostCategories().enqueue(new CategoriesCallback(presenter));
        presenter.load(false);
    }

    /**
     * A missing profile counts as unverified. Such users get the verification dialog instead of
     * the create screen. session and its user data must be non-null.
     */
    @OnClick public void onCreatePostClicked() {

        ProfileInfo profile = session.getUserData().info;

        boolean verified = (profile != null) && profile.canCreatePost;

        if (!verified) {
            ConfirmAlertDialog.Builder builder = new ConfirmAlertDialog.Builder(this);
            builder.negativeText = getString(R.string.cancel);
            builder.positiveText = getString(R.string.continue_txt);
            builder.message = getString(R.string.pre_verification_dialog_text);
            builder.listener = new VerificationDialogListener(this);
            new ConfirmAlertDialog(builder).show();
            return;
        }
        // Its result, whatever the code, resets the list in onActivityResult.
        startActivityForResult(new Intent(this, CreatePostCategoryActivity.class), REQUEST_CREATE_POST);
    }

    /**
     * Drops the presenter's references so it no longer points at a destroyed activity.
     */
    @Override public void onDestroy() {
        super.onDestroy();
        presenter.view = null;
        presenter.context = null;
    }

    /**
     * Returns true for every item. Home goes through onBackPressed, so it yields the same
     * RESULT_OK.
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    /**
     * Gives adapter callbacks a reference to this activity.
     */
    public MyPostsAdapter.MyPostsListener adapterListener = new PostsListener(this) {
    };

    public static class PostsListener implements MyPostsAdapter.MyPostsListener {
        public final RalmeVioActivity activity;

        public PostsListener(RalmeVioActivity activity) {
            this.activity = activity;
        }
    }

    public boolean refreshPending = false;
}
