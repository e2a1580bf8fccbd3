package com.dalmeto.cash.ui.market;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.response_add_post_category.PostSubCategoryItem;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import app.network2.ApiService;
import app.market.MarketFilterActivityBase;
import app.market.MarketFilterCategoryCallback;
import app.market.MarketFilterFragment;
import app.market.MarketFilterServiceCallback;
import app.market.MarketPagerAdapter;

/**
 * Older category picker: product and service subcategory tabs; a pick returns its id and name.
 */
public class MarketFilterActivity extends MarketFilterActivityBase implements MarketFilterFragment.FilterCallback {
    public ApiService restApi;
    public ProgressBar progressBar;
    public MarketPagerAdapter pagerAdapter;
    public int selectedId;
    public final List<PostSubCategoryItem> productSubCategories = new ArrayList<>();
    public final List<PostSubCategoryItem> serviceSubCategories = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market_filter);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setUpToolBar(this, toolbar, null, getString(R.string.category));
        setUpBackButton(this);
        selectedId = getIntent().getIntExtra("selected_id", -1);
        progressBar = findViewById(R.id.progress_bar);
        pagerAdapter = new MarketPagerAdapter(getSupportFragmentManager(), this);
        pagerAdapter.productFragment.listener = this;
        pagerAdapter.serviceFragment.listener = this;
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(pagerAdapter);
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(viewPager);
        progressBar.setVisibility(View.VISIBLE);
        restApi.getPostingCategories("PRODUCT").enqueue(new MarketFilterCategoryCallback(this));
        restApi.getPostingCategories("SERVICE").enqueue(new MarketFilterServiceCallback(this));
    }

    /** Returns the picked subcategory to the caller and closes. */
    public void onSubcategorySelected(int id, String name) {
        Intent data = new Intent();
        data.putExtra("selected_id", id);
        data.putExtra("selected_name", name);
        setResult(RESULT_OK, data);
        finish();
    }
}
