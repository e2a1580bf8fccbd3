package com.dalmeto.cash.ui.loanbook;

import android.animation.ObjectAnimator;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.cash.R;
import com.dalmeto.cash.core.ScaleLayoutManager;

import java.util.ArrayList;
import java.util.List;

import app.loanbook.ui.DateFilterScrollListener;
import app.loanbook.ui.DateItem;
import app.loanbook.ui.DateItemAdapter;
import app.loanbook.ui.InjectableDateFilterActivity;

/**
 * Picks the loan book's date range on a snapping list; Apply stores it as the loan book filter.
 */
public class DateFilterActivity extends InjectableDateFilterActivity {
    private static final long DAY_MS = 24L * 60 * 60 * 1000;
    public List<DateItem> dateItems;
    public DateItem selectedItem;
    public int selectedPosition;

    public List<DateItem> getDateItems() {
        return dateItems;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_date_filter);
        setUpToolBar(this, (Toolbar) findViewById(R.id.toolbar), findViewById(R.id.toolbar_title), getString(R.string.filter));
        setUpBackButtonClose(this);
        dateItems = new ArrayList<>();
        dateItems.add(new DateItem(7 * DAY_MS, getString(R.string.last_week)));
        dateItems.add(new DateItem(30 * DAY_MS, getString(R.string.last_month)));
        dateItems.add(new DateItem(90 * DAY_MS, getString(R.string.last_3_months)));
        dateItems.add(new DateItem(180 * DAY_MS, getString(R.string.last_6_months)));
        dateItems.add(new DateItem(365 * DAY_MS, getString(R.string.last_year)));
        selectedPosition = 4;
        selectedItem = dateItems.get(selectedPosition);
        DateFilterViewModel viewModel = new ViewModelProvider(this).get(DateFilterViewModel.class);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        ScaleLayoutManager layoutManager = new ScaleLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new DateItemAdapter(dateItems));
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        // The selection frame rises while the list rests and flattens while it scrolls.
        ObjectAnimator animator = ObjectAnimator.ofFloat(findViewById(R.id.selection_frame), "elevation", 32f);
        recyclerView.addOnScrollListener(new DateFilterScrollListener(this, animator, snapHelper, layoutManager));
        viewModel.getPosition().observe(this, position -> {
            selectedPosition = position;
            selectedItem = dateItems.get(position);
            recyclerView.scrollToPosition(position);
        });
        findViewById(R.id.apply_button).setOnClickListener(v -> {
            long now = System.currentTimeMillis();
            viewModel.saveDateFilter(now - selectedItem.rangeInMs, now, selectedPosition);
            finish();
        });
    }
}
