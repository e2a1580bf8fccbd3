/*
 * Lists the filter categories and lets the user open one or leave the screen. onViewCreated looks
 * up the layout's views by id and wraps them in a ButtonBarBinding. It then adds one inflated row
 * per category from the activity-scoped FilterViewModel. A row click goes to
 * CategoryClickListener, and both the apply button and the toolbar navigation icon navigate up.
 */
package com.dalmeto.cash.ui.filter;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.filter.FilterCategoriesFragmentBase;
import app.ui.binding.ButtonBarBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.response_add_post_category.Category;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import java.util.Iterator;

public final class FilterCategoriesFragment extends FilterCategoriesFragmentBase {
    public static final int DEFAULT_CODE = 0;
    public ButtonBarBinding binding;
    /**
     * The store and factory come from the hosting activity, so this fragment shares the
     * FilterViewModel that FilterActivity seeded.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(FilterViewModel.class), new FragmentViewModelStoreProvider(this), new FragmentViewModelFactoryProvider(this));

    public FilterCategoriesFragment() {
        super(R.layout.fragment_filter_categories);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // missingId moves forward just before each lookup, so the exception names the first view
        // that is absent. For example, if the container is missing, the message reports
        // R.id.container.
        int missingId = R.id.appBar;
        AppBarLayout appBar = (AppBarLayout) view.findViewById(R.id.appBar);
        if (appBar != null) {
            missingId = R.id.applyButton;
            MaterialButton applyButton = (MaterialButton) view.findViewById(R.id.applyButton);
            if (applyButton != null) {
                missingId = R.id.container;
                LinearLayout container = (LinearLayout) view.findViewById(R.id.container);
                if (container != null) {
                    missingId = R.id.toolbar;
                    MaterialToolbar toolbar = (MaterialToolbar) view.findViewById(R.id.toolbar);
                    if (toolbar != null) {
                        ButtonBarBinding binding = new ButtonBarBinding((CoordinatorLayout) view, appBar, applyButton, container, toolbar);
                        this.binding = binding;
                        // Reads the categories held by the shared model, so FilterActivity must
                        // have set filterData before this view is created.
                        Iterator iterator = ((FilterViewModel) viewModel.getValue())
                                .getFilterData().categories.iterator();

                        while (iterator.hasNext()) {
                            Category category = (Category) iterator.next();
                            // Inflated with no parent, so each row's root layout parameters are
                            // not resolved against the container before addView.
                            View itemView = getLayoutInflater().inflate(R.layout.item_text_next_screen, null, false);
                            int id = R.id.category;
                            TextView categoryView = itemView.findViewById(id);
                            // A row layout without R.id.category fails at once with its resource
                            // name in the message, and no partial row is added.
                            if (categoryView == null) {
                                String textViewName = itemView.getResources().getResourceName(id);
                                throw new NullPointerException("Missing required view with ID: ".concat(textViewName));
                            }

                            // Assumes the row layout's root is a LinearLayout; any other root type
                            // throws a ClassCastException.
                            LinearLayout itemBinding = (LinearLayout) itemView;
                            categoryView.setText(category.getText());
                            itemBinding.setOnClickListener(new CategoryClickListener(category, this));
                            ButtonBarBinding navViewBinding = this.binding;
                            navViewBinding.linearLayout.addView((View) itemBinding);
                        }
                        ButtonBarBinding navBinding = this.binding;
                        // Ids 0 and 1 select a branch in NavigateUpClickListener, and both
                        // branches only navigate up. The apply button therefore does not write
                        // anything to the view model here.
                        navBinding.button.setOnClickListener(new NavigateUpClickListener(0, this));
                        navBinding.toolbar.setNavigationOnClickListener(new NavigateUpClickListener(1, this));
                        return;
                    }
                }
            }
        }
        // Reached only when one of the four lookups above returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
