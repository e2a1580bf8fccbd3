/*
 * Handles a tap on a navigation drawer item for HomeActivity by starting the screen that matches
 * the item's id. It is a Kotlin function reference bound to HomeActivity's
 * onNavigationDrawerItemClicked. The constructor stores the activity as the receiver, and invoke
 * reads it back. Each case builds an Intent for one activity class, and some add an extra. Every
 * path returns false, whether or not an item matched.
 */
package app.home;

import android.content.Intent;
import android.view.MenuItem;

import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.about.AboutActivity;
import com.dalmeto.cash.ui.contact_us.ContactUsActivity;
import com.dalmeto.cash.ui.contacts.DalmetoContactsActivity;
import com.dalmeto.cash.ui.home.HomeActivity;
import com.dalmeto.cash.ui.my_items_for_sale.RalmeVioActivity;
import com.dalmeto.cash.ui.partners.PartnersActivity;
import com.dalmeto.cash.ui.representatives.RepresentativesActivity;
import com.dalmeto.cash.ui.saved.SavedPostsActivity;
import com.dalmeto.cash.ui.settings.SettingsActivity;
import com.dalmeto.cash.ui.shared_wallet.QuadaFenActivity;
import com.dalmeto.cash.ui.subscriptions.SubscriptionActivity;

import unnamed.IntentConfigurer;

public final class NavDrawerClickHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    @Override
    public Object invoke(Object value) {
        // The argument must be a MenuItem or the cast throws, and a null item fails the check that
        // follows.
        MenuItem item = (MenuItem)value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "p1");
        // receiver must be a HomeActivity or this cast throws ClassCastException.
        HomeActivity activity = (HomeActivity)this.receiver;
        // Item ids with no case fall through to default and start nothing.
        switch (item.getItemId()) {
            case R.id.nav_about:
                activity.startActivity(new Intent(activity, AboutActivity.class));
                break;
            case R.id.nav_community:
                {
                    // This entry builds its own Intent so it can add the
                    // IS_DALMETO_CONTACTS_FROM_MENU extra.
                    Intent intent = new Intent(activity, DalmetoContactsActivity.class);
                    intent.putExtra("IS_DALMETO_CONTACTS_FROM_MENU", true);
                    activity.startActivity(intent, null);
                    break;
                }
            case R.id.nav_contact:
                activity.startActivity(new Intent(activity, ContactUsActivity.class));
                break;
            case R.id.nav_follow:
                activity.startActivity(new Intent(activity, SubscriptionActivity.class));
                break;
            case R.id.nav_my_posts:
                {
                    // Like the community entry, this one builds its own Intent to add a boolean
                    // extra, IS_MY_ITEMS, set to true.
                    Intent intent = new Intent(activity, RalmeVioActivity.class);
                    intent.putExtra("IS_MY_ITEMS", true);
                    activity.startActivity(intent, null);
                    break;
                }
            case R.id.nav_partners:
                activity.startActivity(new Intent(activity, PartnersActivity.class));
                break;
            case R.id.nav_representatives:
                activity.startActivity(new Intent(activity, RepresentativesActivity.class));
                break;
            case R.id.nav_saved:
                {
                    // The shared configurer from IntentConfigurer is invoked on the Intent before
                    // launch.
                    IntentConfigurer configurer = IntentConfigurer.noOpIntentConfigurer0;
                    Intent intent = new Intent(activity, SavedPostsActivity.class);
                    configurer.invoke(intent);
                    // Saved posts is the only entry started for a result, with request code 263,
                    // so any handling of its result in HomeActivity has to match that code.
                    activity.startActivityForResult(intent, 263, null);
                    break;
                }
            case R.id.nav_settings:
                activity.startActivity(new Intent(activity, SettingsActivity.class));
                break;
            case R.id.nav_shared_wallets:
                activity.startActivity(new Intent(activity, QuadaFenActivity.class));
                break;
            default:
                break;
        }
        // When passed through NavigationItemListener, this false becomes the item-selected result,
        // which NavigationView takes as not marking the item selected.
        return Boolean.FALSE;
    }

    public NavDrawerClickHandler(HomeActivity activity) {
        // The activity passed here becomes the receiver that invoke later casts back to
        // HomeActivity.
        super(1, activity, HomeActivity.class, "onNavigationDrawerItemClicked", "onNavigationDrawerItemClicked(Landroid/view/MenuItem;)Z", 0);
    }
}
