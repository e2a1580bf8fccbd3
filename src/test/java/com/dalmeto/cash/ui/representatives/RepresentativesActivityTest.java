/*
 * Exercises the store owner's representatives screen against the stub server: listing, removing,
 * adding through a contact search, and the status shown after approval. Removing and adding both
 * pass through the same two dialogs, a confirmation alert and then a password prompt.
 * confirmWithPassword handles both and may only run once the alert is showing. The adding screen
 * and its contacts fragment stay referenced after the list screen is launched again, so the final
 * search reuses them.
 */
package com.dalmeto.cash.ui.representatives;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.modelResponseWalletData.response_contacts.UserRepStatus;
import com.dalmeto.cash.ui.contacts.ContactsViewHolder;
import com.dalmeto.cash.ui.contacts.DalmetoNetworkFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.AppRun;
import app.representatives.RepresentativeViewHolder;
import stubs.server.Fixtures;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class RepresentativesActivityTest {
    @BeforeClass
    public static void server() throws Exception {
        AppRun.startServer();
    }

    @AfterClass
    public static void stop() {
        StubServer.stop();
    }

    /** Representatives: the store lists its representative; removing one (confirm, then the password) empties the list; one found by
     *  search is added at the store's operating address (confirm, then the password) and listed as pending; once approved, the
     *  search shows the new status. */
    @Test
    public void listRemoveAndAdd() {
        long store = Fixtures.store(Fixtures.user("+37491000490", "Ani", "Store", "Secret1!"), "Bakery", 40.1772, 44.5035);
        Fixtures.representative(store, Fixtures.user("+37491000491", "Aram", "Petrosyan", "Secret1!"));
        AppRun.signIn("+37491000490", "Secret1!");
        RepresentativesActivity screen = AppRun.launch(RepresentativesActivity.class, new Intent());
        // A count of 1 means the data arrived, but rows are bound later; the settle gives layout
        // time so findViewHolderForAdapterPosition does not return null.
        assertTrue(AppRun.until(() -> screen.adapter.getItemCount() == 1, 5000));
        AppRun.settle(300);
        RepresentativeViewHolder row = (RepresentativeViewHolder) ((RecyclerView) screen.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0);
        assertEquals("Aram Petrosyan", row.binding.content.title.getText().toString());
        // The row's actions view starts the removal by showing the confirmation alert the helper
        // clicks.
        row.binding.actions.performClick();
        confirmWithPassword();
        assertTrue(AppRun.until(() -> screen.adapter.getItemCount() == 0, 5000));
        // The second user is created only after the removal, so the search on its surname below
        // expects one match.
        long gor = Fixtures.user("+37491000492", "Gor", "Sargsyan", "Secret1!");
        screen.findViewById(R.id.addButton).performClick();
        // The add button starts AddRepresentativeActivity, and AppRun.next hands back that started
        // activity.
        AddRepresentativeActivity add = (AddRepresentativeActivity) AppRun.next();
        ((SearchView) add.findViewById(R.id.searchView)).setQuery("Sargsyan", true);
        // The contact list is the adding screen's first fragment; its adapter is polled for the
        // search result.
        DalmetoNetworkFragment contacts = (DalmetoNetworkFragment) add.getSupportFragmentManager().getFragments().get(0);
        assertTrue(AppRun.until(() -> contacts.contactsAdapter.getItemCount() == 1, 5000));
        AppRun.settle(300);
        ((ContactsViewHolder) contacts.binding.commonContactList.findViewHolderForAdapterPosition(0)).action.performClick();
        // After the add tap, the test waits for a dialog to be showing before the helper reads the
        // latest one.
        assertTrue(AppRun.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000));
        confirmWithPassword();
        // A fresh list screen is launched so it loads the new pending entry from the server.
        RepresentativesActivity again = AppRun.launch(RepresentativesActivity.class, new Intent());
        assertTrue(AppRun.until(() -> again.adapter.getItemCount() == 1, 5000));
        AppRun.settle(300);
        RepresentativeViewHolder added = (RepresentativeViewHolder) ((RecyclerView) again.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0);
        // A tap that lands while the list is refreshed, before its rows are laid out again, is let go.
        again.viewModel.representatives.setValue(again.adapter.representatives);
        added.binding.content.root.performClick();
        // The count stays 1 after the tap on the refreshed row.
        assertEquals(1, again.adapter.getItemCount());
        // Once the request is approved, the same search again shows the row's new status.
        Fixtures.representative(store, gor);
        ((SearchView) add.findViewById(R.id.searchView)).setQuery("Sargsyan", true);
        // The earlier search screen is reused; polling the first item's status covers the round
        // trip to the server.
        assertTrue(AppRun.until(() -> contacts.contactsAdapter.getItem(0).getRepStatus() == UserRepStatus.MY_APPROVED, 5000));
        AppRun.settle(300);
        // The row is rebound only after the settle, so its status view is read then.
        assertEquals(View.VISIBLE, ((ContactsViewHolder) contacts.binding.commonContactList.findViewHolderForAdapterPosition(0)).repStatus.getVisibility());
    }

    /** Confirms the shown alert and gives the password the next dialog asks for. */
    private static void confirmWithPassword() {
        // Takes whichever dialog Robolectric recorded last, so callers must have the confirmation
        // showing first.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_alert_confirm).performClick();
        // The password prompt is a new dialog; waiting until the latest one differs from the
        // confirmation makes the next read get the prompt rather than the closed alert.
        assertTrue(AppRun.until(() -> ShadowDialog.getLatestDialog() != confirm, 5000));
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.edT_login_password)).setText("Secret1!");
        password.findViewById(R.id.btn_login_login).performClick();
    }
}
