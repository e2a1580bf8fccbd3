/*
 * Runs the first step of creating a market post, where the user picks a product or service
 * subcategory in two tabs. The view pager holds two subcategory fragments, product first and
 * service second, and each tab title comes from the matching entry in titleResIds. onCreate links
 * itself to the presenter as its view and sends one category request per type through the
 * presenter's repository. Each reply goes to its own callback, and the progress view stays up
 * until hideProgress is called. The Next button gets a NextStepClickListener that is built around
 * this activity.
 */
package com.dalmeto.cash.ui.market.create_step_1;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dalmeto.cash.R;

import app.market.post.category.CategoryPresenter;
import app.market.post.category.InjectableActivity;
import app.market.post.category.NextStepClickListener;
import app.market.post.category.ProductCategoryCallback;
import app.market.post.category.ServiceCategoryCallback;
import app.market.post.category.subcategory.CategoryPagerAdapter;
import app.market.post.category.subcategory.ProductSubcategoryFragment;
import app.market.post.category.subcategory.ServiceSubcategoryFragment;

public class CreatePostCategoryActivity extends InjectableActivity implements CategoryPresenter.CategoryView, ProductSubcategoryFragment.Host, ServiceSubcategoryFragment.Host {

    public Toolbar toolbar;

    /**
     * Starts at -1 and nothing in this class assigns it; it and the name and type fields below are
     * public so they can be filled from outside the class.
     */
    public long subcategoryId = -1;
    public String categoryName;
    public String subcategoryName;
    public String categoryType;

    public CategoryPresenter presenter;

    public View progressView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_post_category);

        progressView = findViewById(R.id.layout_progress_add_post);

        //set up toolbar
        toolbar = findViewById(R.id.create_post_toolBar);
        setUpToolBar(this, toolbar, null, getString(R.string.create) );
        setUpBackButtonClose(this);

        findViewById(R.id.nextBtn).setOnClickListener(new NextStepClickListener(this));

        // These are static, so each onCreate replaces the pair for the whole class, and code that
        // reads them through the class sees the fragments of the most recently created screen;
        // each one starts with an empty argument Bundle.
        productFragment = new ProductSubcategoryFragment();
        productFragment.setArguments(new Bundle());
        serviceFragment = new ServiceSubcategoryFragment();
        serviceFragment.setArguments(new Bundle());

        final ViewPager viewPager = findViewById(R.id.view_pager);
        final CategoryPagerAdapter pagerAdapter = new CategoryPagerAdapter(getSupportFragmentManager());

        final TabLayout tabLayout = findViewById(R.id.tabs);
        // Calling this before setAdapter still works, because the TabLayout keeps listening for
        // adapter changes on the pager and builds its tabs once the adapter arrives.
        tabLayout.setupWithViewPager(viewPager);

        // The adapter's fragments and titles lists are kept parallel, so index 0 is the product
        // tab and index 1 the service tab; adding to only one of the lists would put titles on the
        // wrong pages.
        pagerAdapter.fragments.add(productFragment);
        pagerAdapter.titles.add(getResources().getString(titleResIds[0]));
        pagerAdapter.fragments.add(serviceFragment);
        pagerAdapter.titles.add(getResources().getString(titleResIds[1]));

        viewPager.setAdapter(pagerAdapter);

        // presenter must already be set when onCreate runs, or this line throws; the presenter's
        // callbacks then reach this screen through presenter.view.
        presenter.view = this;
        progressView.setVisibility(View.VISIBLE);
        // The product and service requests are queued at once and may finish in either order; the
        // one shared progress view is made visible before each request.
        presenter.repository.getPostingCategories("PRODUCT").enqueue(new ProductCategoryCallback(presenter));
        ((CreatePostCategoryActivity) presenter.view).progressView.setVisibility(View.VISIBLE);
        presenter.repository.getPostingCategories("SERVICE").enqueue(new ServiceCategoryCallback(presenter));
    }

    /**
     * The order matches the order the fragments are added in onCreate: the product title first,
     * then the service title.
     */
    public static final int[] titleResIds = {R.string.product, R.string.service };

    public static ProductSubcategoryFragment productFragment;
    public static ServiceSubcategoryFragment serviceFragment;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        switch (itemId) {
            case android.R.id.home:
                finish();
                return true;
            default: return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void hideProgress() {
        progressView.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // When a later step that was started with code 1001 comes back with RESULT_OK, this screen
        // closes as well, so the whole create flow is gone once the post is finished.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            finish();
        }
    }
}
