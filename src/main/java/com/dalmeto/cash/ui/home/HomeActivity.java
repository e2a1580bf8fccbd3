package com.dalmeto.cash.ui.home;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import butterknife.ButterKnife;

import com.dalmeto.cash.R;
import com.dalmeto.cash.contacts.ContactsUploadWorker;
import com.dalmeto.cash.ui.qr.QrActivity;
import com.dalmeto.cash.update.AppUpdateDelegate;
import com.dalmeto.cash.update.UpdateType;
import com.dalmeto.cash.view.ProfileImageLayout;
import com.google.android.material.badge.BadgeDrawable;

import app.auth.SessionManager;
import app.chat.data.WalletRepository;
import app.dialog.EventObserver;
import app.home.BaseHomeActivity;
import app.home.BottomNavListener;
import app.home.CallbackHolder;
import app.home.FunctionObserver;
import app.home.HomeTab;
import app.home.NavDrawerClickHandler;
import app.home.NavigationItemListener;
import app.home.PasswordChangeCallback;
import app.home.ProfileClickListener;
import app.home.ReturnFalse;
import app.home.SearchFocusListener;
import app.profile.UserProfile;
import app.ui.binding.DrawerBinding;
import app.ui.binding.HomeLayoutBinding;

import java.util.HashSet;
import java.util.Set;

import kotlin.Unit;

import unnamed.ToolbarDestinationListener;

/**
 * Home shell: four bottom tabs on the home navigation graph, the end-side drawer, the toolbar
 * buttons (bound by HomeActivity_ViewBinding), badges, the update check and the password-change
 * confirmation that arrives as DEEP_LINK.
 */
public final class HomeActivity extends BaseHomeActivity {
    /** Tab destinations in HomeTab order. */
    private static final int[] TAB_IDS = {R.id.nav_chat, R.id.nav_market, R.id.nav_wallet, R.id.nav_notification_center};

    public SessionManager sessionManager;
    public WalletRepository profileDao;
    public DrawerBinding binding;
    private HomeViewModel viewModel;

    public static HomeLayoutBinding getBinding(HomeActivity activity) {
        return activity.binding.homeLayout;
    }

    public HomeViewModel getViewModel() {
        return viewModel;
    }

    public HomeViewModel getHomeViewModel() {
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_home, null, false);
        DrawerLayout drawerLayout = (DrawerLayout) root;
        binding = new DrawerBinding(drawerLayout, drawerLayout,
            HomeLayoutBinding.bind(root.findViewById(R.id.homeLayout)), root.findViewById(R.id.navigationView));
        setContentView(root);
        ButterKnife.bind(this);
        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        HomeLayoutBinding home = binding.homeLayout;
        setUpToolBar(this, home.toolbar, null, "");

        NavController navController = ((NavHostFragment) getSupportFragmentManager()
            .findFragmentById(R.id.navContainer)).getNavController();
        Set<Integer> tabs = new HashSet<>();
        for (int id : TAB_IDS) {
            tabs.add(id);
        }
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(tabs)
            .setFallbackOnNavigateUpListener(new CallbackHolder(ReturnFalse.instance)).build();
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
        NavigationUI.setupWithNavController(home.bottomNavigation, navController);
        home.bottomNavigation.setOnNavigationItemReselectedListener(new BottomNavListener(this));
        View filterButton = findViewById(R.id.filterButton);
        View sortButton = findViewById(R.id.sortButton);
        // Filter and sort belong to the market tab (MarketFragment finds them in this activity).
        navController.addOnDestinationChangedListener((controller, destination, arguments) -> {
            int visibility = destination.getId() == R.id.nav_market ? View.VISIBLE : View.GONE;
            filterButton.setVisibility(visibility);
            sortButton.setVisibility(visibility);
        });
        navController.addOnDestinationChangedListener(new ToolbarDestinationListener(0, this));
        navController.addOnDestinationChangedListener(new ToolbarDestinationListener(1, this));
        home.marketSearchView.setOnQueryTextFocusChangeListener(new SearchFocusListener(navController));

        binding.navigationView.setNavigationItemSelectedListener(
            new NavigationItemListener(new NavDrawerClickHandler(this)));
        binding.navigationView.getHeaderView(0).setOnClickListener(new ProfileClickListener(this));

        viewModel.unreadCount.observe(this, new FunctionObserver(count -> showBadge(R.id.nav_notification_center, (Integer) count)));
        viewModel.unreadConversationCount.observe(this, new FunctionObserver(count -> showBadge(R.id.nav_chat, (Integer) count)));
        viewModel.profile.observe(this, new FunctionObserver(profile -> showProfile((UserProfile) profile)));
        viewModel.updateResult.observe(this, new EventObserver<UpdateType>(updateType -> {
            new AppUpdateDelegate(this).startUpdate(updateType);
            return Unit.INSTANCE;
        }));

        HomeTab tab = (HomeTab) getIntent().getSerializableExtra("notification_screen_id");
        if (tab != null) {
            home.bottomNavigation.setSelectedItemId(TAB_IDS[tab.ordinal()]);
        }
        // Signed in: the phone's contacts go up (the worker skips it without READ_CONTACTS), so the
        // community can list the contacts who use the app.
        WorkManager.getInstance(this).enqueueUniqueWork("contacts", ExistingWorkPolicy.KEEP, OneTimeWorkRequest.from(ContactsUploadWorker.class));
        String code = getIntent().getStringExtra("DEEP_LINK");
        if (code != null) {
            viewModel.restApi.confirmPassword(code).enqueue(new PasswordChangeCallback(viewModel, this));
        }
    }

    private Unit showBadge(int itemId, Integer count) {
        BadgeDrawable badge = binding.homeLayout.bottomNavigation.getOrCreateBadge(itemId);
        badge.setNumber(count != null ? count : 0);
        badge.setVisible(count != null && count > 0);
        return Unit.INSTANCE;
    }

    private Unit showProfile(UserProfile profile) {
        if (profile != null) {
            String picture = profile.info != null ? profile.info.profilePicture : null;
            binding.homeLayout.myProfileButton.setProfileInfo(picture, profile.accountType, profile.displayName);
            View header = binding.navigationView.getHeaderView(0);
            ((ProfileImageLayout) header.findViewById(R.id.headerProfileImage))
                .setProfileInfo(picture, profile.accountType, profile.displayName);
            ((TextView) header.findViewById(R.id.headerName)).setText(profile.displayName);
        }
        return Unit.INSTANCE;
    }

    /** Opens the QR screen (scan and my code); the toolbar's qr button calls it once the camera is allowed. */
    public void openQrScanner() {
        startActivity(new Intent(this, QrActivity.class));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 505 && grantResults.length > 0
            && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openQrScanner();
        }
    }

    @Override
    public void onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
            binding.drawerLayout.closeDrawer(GravityCompat.END);
        } else {
            super.onBackPressed();
        }
    }
}
