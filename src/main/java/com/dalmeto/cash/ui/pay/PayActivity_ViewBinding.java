/*
 * Binds the payment screen's category, subcategory and wallet views plus the root container onto
 * PayActivity and routes their taps to the picker methods. Both category views open the category
 * picker, both subcategory views open the subcategory picker, and the wallet field and wallet
 * layout both open the wallet list. Every required view must exist in the layout, or binding fails
 * with the description string that names the field and method.
 */
package com.dalmeto.cash.ui.pay;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.helper.AutoCompleteLayout;

public class PayActivity_ViewBinding implements Unbinder {
    public PayActivity_ViewBinding(PayActivity payActivity, View view) {
        View categoriesLayoutView = Utils.findRequiredView(view, R.id.categoryLayout, "field 'categoriesLayout' and method 'openCategories'");
        payActivity.categoriesLayout = Utils.castView(categoriesLayoutView, R.id.categoryLayout, "field 'categoriesLayout'", TextInputLayout.class);
        // Debounced, so taps arriving right after an accepted one are ignored instead of opening a
        // second picker.
        categoriesLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                payActivity.openCategories();
            }
        });
        payActivity.rootContainer = Utils.castView(Utils.findRequiredView(view, R.id.rootContainer, "field 'rootContainer'"), R.id.rootContainer, "field 'rootContainer'", CoordinatorLayout.class);
        // This is the same view that PayActivity later looks up as categoryField and watches for
        // text changes.
        View categoryFieldView = Utils.findRequiredView(view, R.id.categoryField, "field 'categoryChooser' and method 'openCategories'");
        payActivity.categoryChooser = Utils.castView(categoryFieldView, R.id.categoryField, "field 'categoryChooser'", AutoCompleteLayout.class);
        categoryFieldView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                payActivity.openCategories();
            }
        });
        View subCategoryFieldView = Utils.findRequiredView(view, R.id.subcategoryField, "field 'subCategoryChooser' and method 'openSubCategories'");
        payActivity.subCategoryChooser = Utils.castView(subCategoryFieldView, R.id.subcategoryField, "field 'subCategoryChooser'", AutoCompleteLayout.class);
        subCategoryFieldView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                payActivity.openSubCategories();
            }
        });
        // The subcategory layout and its field both open the subcategory picker, so a tap anywhere
        // on the input reaches it.
        View subCategoryLayoutView = Utils.findRequiredView(view, R.id.subcategoryLayout, "field 'subCategoryLayout' and method 'openSubCategories'");
        payActivity.subCategoryLayout = Utils.castView(subCategoryLayoutView, R.id.subcategoryLayout, "field 'subCategoryLayout'", TextInputLayout.class);
        subCategoryLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                payActivity.openSubCategories();
            }
        });
        View walletFieldView = Utils.findRequiredView(view, R.id.walletField, "field 'walletField' and method 'openWalletList'");
        payActivity.walletField = Utils.castView(walletFieldView, R.id.walletField, "field 'walletField'", AutoCompleteLayout.class);
        walletFieldView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                payActivity.openWalletList();
            }
        });
        // The wallet layout only gets a listener and is kept in no field.
        Utils.findRequiredView(view, R.id.walletLayout, "method 'openWalletList'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                payActivity.openWalletList();
            }
        });
    }

    /**
     * Leaves fields and listeners in place; nothing is released here.
     */
    public void unbind() {
    }
}
