/*
 * A contacts screen for shared wallets that hosts a DalmetoNetworkFragment and adds a toolbar
 * search mode. The search menu item opens this mode: it hides itself, shows binding.searchView,
 * blanks the title and sets the view model's isLoading to true. Pressing back while the search
 * view is visible undoes each step and sets isLoading to false; otherwise back is handled the
 * normal way. The DalmetoNetworkViewModel is held by a ViewModelLazy built from
 * ViewModelStoreProvider and DefaultViewModelFactory, so it is created on the first getValue() and
 * kept in this activity's ViewModelStore.
 */
package com.dalmeto.cash.ui.shared_wallet;

import androidx.appcompat.app.ActionBar;
import androidx.transition.TransitionManager;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelLazy;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.contacts.DalmetoNetworkFragment;
import com.dalmeto.cash.ui.contacts.DalmetoNetworkViewModel;

import app.quadafen.QuadaFenCommunityBase;
import app.ui.binding.ActivitySefContactsBinding;

import common.util.ViewModelUtils;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class QuadaFenCommunity extends QuadaFenCommunityBase {
    /**
     * Resolved on the first getValue(), which must come after onCreate, because ComponentActivity
     * refuses to give out its ViewModelStore before the activity is attached to its application.
     */
    public final Lazy viewModel$delegate;
    public ActivitySefContactsBinding binding;
    /**
     * Kept from onCreateOptionsMenu so onBackPressed can show the search item again; it stays null
     * until the menu is created, and onBackPressed allows for that.
     */
    public Menu optionsMenu;

    public QuadaFenCommunity() {
        // Only the producers are built here; no ViewModelStore or factory is touched until the
        // lazy is read.
        final DefaultViewModelFactory defaultViewModelFactory = new DefaultViewModelFactory(this);
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(DalmetoNetworkViewModel.class);
        final Function0 viewModelStoreProvider = new ViewModelStoreProvider(this);
        this.viewModel$delegate = new ViewModelLazy<>(
                orCreateKotlinClass,
                viewModelStoreProvider,
                (Function0) defaultViewModelFactory
        );
    }

    @Override
    public void onBackPressed() {
        ActivitySefContactsBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else if (binding2.searchView.getVisibility() == 0) {
            ActivitySefContactsBinding binding3 = this.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view = binding3.searchView;
            Intrinsics.checkNotNullExpressionValue(view, "binding.searchView");
            // 8 is View.GONE.
            view.setVisibility(8);
            Menu menu = this.optionsMenu;
            if (menu != null) {
                MenuItem findItem = menu.findItem(R.id.search);
                if (findItem != null) {
                    findItem.setVisible(true);
                }
            }
            ActivitySefContactsBinding binding4 = this.binding;
            if (binding4 != null) {
                binding4.toolbar.setTitle(R.string.contacts);
                ((DalmetoNetworkViewModel) this.viewModel$delegate.getValue()).isLoading.setValue(Boolean.FALSE);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            // With no search open, back is handled by the base class.
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be inflated here before anything reads it, since every other method throws
        // while it is null.
        ActivitySefContactsBinding inflate = ActivitySefContactsBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "ActivitySefContactsBinding.inflate(layoutInflater)");
        this.binding = inflate;
        if (inflate != null) {
            setContentView((View) inflate.root);
            ActivitySefContactsBinding binding2 = this.binding;
            if (binding2 != null) {
                // The close icon is set on the toolbar itself before the toolbar becomes the
                // support action bar below.
                binding2.toolbar.setNavigationIcon(R.drawable.ic_close);
                ActivitySefContactsBinding binding3 = this.binding;
                if (binding3 != null) {
                    binding3.toolbar.setTitle(R.string.contacts);
                    ActionBar supportActionBar = getSupportActionBar();
                    if (supportActionBar != null) {
                        supportActionBar.setDisplayHomeAsUpEnabled(true);
                    }
                    ActivitySefContactsBinding binding4 = this.binding;
                    if (binding4 != null) {
                        setSupportActionBar(binding4.toolbar);
                        DalmetoNetworkFragment.Companion companion = DalmetoNetworkFragment.Companion;
                        // Builds the fragment in SharedWallets mode with fixed flag arguments.
                        DalmetoNetworkFragment fragment = DalmetoNetworkFragment.Companion.newInstance(companion, DalmetoNetworkFragment.Mode.SharedWallets, true, false, true, false, 20);
                        FragmentManager fragmentManager = getSupportFragmentManager();
                        FragmentTransaction backStackRecord = fragmentManager.beginTransaction();
                        // replace runs on every onCreate, including after recreation, so a fresh
                        // fragment takes the container each time; the transaction is not added to
                        // the back stack, so back never pops it.
                        backStackRecord.replace(R.id.navContainer, fragment, null);
                        backStackRecord.commit();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_with_search, menu);
        this.optionsMenu = menu;
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (R.id.search == item.getItemId()) {
            ActivitySefContactsBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Animates the container's layout change as the search view appears.
            TransitionManager.beginDelayedTransition(binding2.container, null);
            item.setVisible(false);
            ActivitySefContactsBinding binding3 = this.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view = binding3.searchView;
            Intrinsics.checkNotNullExpressionValue(view, "binding.searchView");
            // 0 is View.VISIBLE, the state onBackPressed checks for to decide whether to close
            // search.
            view.setVisibility(0);
            ActivitySefContactsBinding binding4 = this.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding4.searchView.requestFocus();
            ActivitySefContactsBinding binding5 = this.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Toolbar toolbar = binding5.toolbar;
            Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
            // The title is blanked while search is open and set back to R.string.contacts when
            // back closes it.
            toolbar.setTitle("");
            ((DalmetoNetworkViewModel) this.viewModel$delegate.getValue()).isLoading.setValue(Boolean.TRUE);
            ViewModelUtils.hideKeyboard(this);
            return true;
        }
        // Any other item, including the up arrow, goes to the base class.
        return super.onOptionsItemSelected(item);
    }
}
