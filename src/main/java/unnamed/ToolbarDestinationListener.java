/*
 * Reacts to navigation destination changes in the home activity. Kind 0 animates the next layout
 * change of the coordinator, with the nav container, toolbar and market search view excluded. It
 * then picks a HomePageConfig for the destination and applies it to the app bar, backgrounds,
 * title colour, search controls, bottom navigation, search tabs, floating button and elevation.
 * Kind 1 acts only on the notification center, where it calls the bell notification check and
 * leaves the reply to a callback.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;

import com.google.android.material.appbar.AppBarLayout;
import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.bell_notification.ResponseOpenBellNotification;
import com.dalmeto.cash.ui.home.HomeActivity;
import com.dalmeto.cash.ui.home.HomeViewModel;

import app.home.BellOpenCallback;
import app.home.HomePageConfig;
import app.ui.binding.HomeLayoutBinding;
import retrofit2.Call;

public final class ToolbarDestinationListener implements NavController.OnDestinationChangedListener {
    public final int kind;
    public final Object host;

    @Override
    public final void onDestinationChanged(NavController controller, androidx.navigation.NavDestination destination, Bundle bundle) {
        switch (kind) {

            case 0:
                CoordinatorLayout root = HomeActivity.getBinding((HomeActivity) host).coordinator;
                androidx.transition.Transition constraintTransaction1 = ((HomeActivity) host).defaultTransition;

                // The exclusions are set on the activity's shared transition object, so they carry
                // over to every later call; excluded views change without animation.
                constraintTransaction1.excludeTarget(R.id.navContainer, true);

                // beginDelayedTransition records the current state of the root now. The visibility
                // and background changes made below in this same call are what get animated on the
                // next layout pass.
                androidx.transition.TransitionManager.beginDelayedTransition(root, constraintTransaction1.excludeTarget(R.id.toolbar, true).excludeTarget(R.id.marketSearchView, true));

                final int destinationId = destination.getId();
                // The last constructor argument marks which parameters take their default values.
                final HomePageConfig config;
                // Only these six destinations have a config. Any other destination id reaches the
                // default branch and throws, so a new destination that reaches this listener needs
                // its own case here.
                switch (destinationId) {
                    case R.id.nav_chat:
                        config = new HomePageConfig(true, false, false, false, false, false, false, false, 0.0F, false, true, false, 0,
                                0, 0, 31742);
                        break;
                    case R.id.nav_chat_search:
                        config = new HomePageConfig(false, true, false, false, false, false, false, false, 0.0F, false, false, false,
                                0, 0, 0, 32565);
                        break;
                    case R.id.nav_market:
                        config = new HomePageConfig(false, false, true, false, true, true, false, false, 0.0F, false, false, false, 0,
                                0, 0, 32715);
                        break;
                    case R.id.nav_market_search:
                        config = new HomePageConfig(false, true, false, false, false, false, false, false, 0.0F, false, false, true, 0,
                                0, 0, 30641);
                        break;
                    case R.id.nav_notification_center:
                        config = new HomePageConfig(false, false, false, false, false, false, false, false, 0.0F, false, false, false,
                                0, 0, 0, 32767);
                        break;
                    case R.id.nav_wallet:
                        // Only the wallet case passes non-zero values in the three int slots
                        // before the mask.
                        config = new HomePageConfig(false, false, false, false, false, false, false, false, 0.0F, false, false, false,
                                2131231107, R.color.transparent, R.color.colorWhite, 3839);
                        break;
                    default:
                        throw new IllegalArgumentException("No toolbar config for destination " + destinationId);
                }
                final HomeLayoutBinding binding = HomeActivity.getBinding((HomeActivity) host);

                int visibility;

                final AppBarLayout appBar = binding.appBar;

                // Each view flag maps true to VISIBLE and false to GONE, so hidden views take up
                // no layout space.
                visibility = config.toolbar ? View.VISIBLE : View.GONE;
                appBar.setVisibility(visibility);

                final ViewGroup root1 = binding.rootView;

                // config.background is a drawable resource id. getDrawable throws if the id does
                // not name a drawable, so every config must end up with a valid one.
                root1.setBackground(((HomeActivity) host).getDrawable(config.background));
                final LinearLayout appBar1 = binding.appBar;

                // Colour resource ids are resolved through ContextCompat. The same toolbar colour
                // is applied to both the app bar and the toolbar.
                final ColorDrawable toolbarBackground = new ColorDrawable(ContextCompat.getColor((HomeActivity) host, config.toolbarBackground));
                appBar1.setBackground(toolbarBackground);

                final ViewGroup toolbar = binding.toolbar;

                // A Drawable holds a single callback view, so the toolbar gets its own instance
                // instead of sharing the app bar's drawable.
                final ColorDrawable toolbarBackground1 = new ColorDrawable(ContextCompat.getColor((HomeActivity) host, config.toolbarBackground));
                toolbar.setBackground(toolbarBackground1);

                binding.toolbar.setTitleTextColor(ContextCompat.getColor((HomeActivity) host, config.textColor));

                final View searchButton = binding.searchButton;

                visibility = config.searchButton ? View.VISIBLE : View.GONE;

                searchButton.setVisibility(visibility);
                final View myProfileButton = binding.myProfileButton;

                visibility = config.profileImage ? View.VISIBLE : View.GONE;

                myProfileButton.setVisibility(visibility);
                final View searchView = binding.searchView;

                visibility = config.searchView ? View.VISIBLE : View.GONE;

                searchView.setVisibility(visibility);
                final View bottomNavigation = binding.bottomNavigation;

                visibility = config.bottomNavigation ? View.VISIBLE : View.GONE;

                bottomNavigation.setVisibility(visibility);
                final View searchTabs = binding.searchTabs;

                visibility = config.searchTabs ? View.VISIBLE : View.GONE;

                searchTabs.setVisibility(visibility);

                // show and hide are used instead of a visibility flag, which lets the button run
                // its own show and hide animation.
                if (config.floatingButton) {
                    binding.floatingActionButton.show();
                } else {
                    binding.floatingActionButton.hide();
                }


                final View marketSearchView = binding.marketSearchView;
                visibility = config.underSearchView ? View.VISIBLE : View.GONE;

                marketSearchView.setVisibility(visibility);
                final AppBarLayout appBar2 = binding.appBar;
                // setElevation takes pixels, so config.appBarElevation must already be in pixels,
                // not dp.
                appBar2.setElevation(config.appBarElevation);

                // The support action bar is null when the activity has none set, so the title flag
                // is applied only when it exists.
                androidx.appcompat.app.ActionBar supportActionBar2 = ((HomeActivity) host).getSupportActionBar();
                if (supportActionBar2 != null)
                    supportActionBar2.setDisplayShowTitleEnabled(config.title);
                break;
            case 1:
                // Kind 1 ignores every destination except the notification center.
                switch (destination.getId()) {
                    case R.id.nav_notification_center:
                        HomeViewModel model = ((HomeActivity) host).getHomeViewModel();
                        Call<ResponseOpenBellNotification> call = model.restApi.checkBellNotification();
                        // The check runs asynchronously; the callback receives the home view model
                        // so it can act on the reply.
                        call.enqueue(new BellOpenCallback(model));
                        break;
                }
                break;
            default:
                throw null;
        }
    }

    public ToolbarDestinationListener(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }
}
