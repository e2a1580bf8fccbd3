/*
 * Runs a store owner's profile edit through My profile. The store account is chosen, and
 * EditMyProfileActivity opens with the store's nickname and phone. Every save goes through a
 * confirm dialog. The second user exists only so that its nickname is already taken, and a valid
 * save must close the editor and update My profile. Addresses are added through
 * AddOperatingAddressActivity, whose result is handed back to the editor by hand. A last save with
 * only a new address must show up in the profile held by My profile's view model.
 */
package com.dalmeto.cash.ui.my_profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.AutoCompleteTextView;

import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.home.HomeActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import app.AppRun;
import app.Tap;
import stubs.server.Fixtures;

@RunWith(RobolectricTestRunner.class)
public class EditMyProfileActivityTest {
    @BeforeClass
    public static void start() throws Exception {
        AppRun.startServer();
    }

    @AfterClass
    public static void stop() {
        stubs.server.StubServer.stop();
    }

    /** A store edits its profile: its phone shows once; a taken nickname is refused on its field; a new nickname, a contact number one digit short and an address are saved, and the number shows back as typed; then an address alone. */
    @Test
    public void editsMyStoreAndAddsAnOperatingAddress() {
        Fixtures.store(Fixtures.user("+37491100008", "Anna", "Petrosyan", "Secret123"), "AnnaShop");
        // This user owns the nickname "bobsmith" tried below, which follows the
        // first-and-last-name form seen in "annapetrosyan".
        Fixtures.user("+37491200008", "Bob", "Smith", "Secret123");
        HomeActivity home = (HomeActivity) AppRun.signIn("+37491100008", "Secret123");
        home.binding.navigationView.getHeaderView(0).performClick();
        MyProfileActivity my = (MyProfileActivity) AppRun.awaitNext(3000);
        // The personal nickname shows first, and the store's nickname appears only after the
        // account switch below.
        assertTrue(AppRun.until(() -> AppRun.texts(my).contains("@annapetrosyan"), 5000));
        my.binding.accountsButton.performClick();
        AppRun.settle(300);
        // The result of Tap.text is asserted, so a missing AnnaShop row fails here rather than at
        // a later wait.
        assertTrue(Tap.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "AnnaShop"));
        assertTrue(AppRun.until(() -> AppRun.texts(my).contains("@annashop"), 5000));
        my.binding.editButton.performClick();
        EditMyProfileActivity edit = (EditMyProfileActivity) AppRun.awaitNext(3000);
        assertTrue(AppRun.until(() -> "annashop".equals(edit.binding.nickname.getText().toString()), 5000));
        // The store's contact number starts as the account phone, shown with a space after the
        // country code.
        assertEquals("+374 91100008", edit.binding.contactNumberEdt.getText().toString());
        edit.binding.nickname.setText("bobsmith");
        save(edit);
        // The editor stays open with the server's message on the nickname field. String.valueOf
        // makes a missing error compare as "null".
        assertTrue(AppRun.until(() -> "This nickname is taken".equals(String.valueOf(edit.binding.nickname.getError())), 5000));
        edit.binding.nickname.setText("annasbest");
        // This number is one digit shorter than the account phone. The second editor must show it
        // back unchanged.
        edit.binding.contactNumberEdt.setText("+374 9198979");
        addAddress(edit, "5");
        save(edit);
        // The editor finishing marks a save that the server accepted.
        assertTrue(AppRun.until(edit::isFinishing, 5000));
        assertTrue(AppRun.until(() -> AppRun.texts(my).contains("@annasbest"), 5000));
        my.binding.editButton.performClick();
        EditMyProfileActivity again = (EditMyProfileActivity) AppRun.awaitNext(3000);
        // The single address in the adapter is the one saved by the first edit.
        assertTrue(AppRun.until(() -> again.adapter.getItemCount() == 1, 5000));
        assertEquals("+374 9198979", again.binding.contactNumberEdt.getText().toString());
        addAddress(again, "21");
        save(again);
        // The printed address list in My profile's view model is searched for houseNumber=21, so
        // the check passes only once the second address has come back.
        assertTrue("an address alone reaches the server", AppRun.until(() -> String.valueOf(my.getViewModel().getProfile().getValue().info.addressDTOS).contains("houseNumber=21"), 5000));
    }

    /** Adds an operating address (the first region and city offered) through AddOperatingAddressActivity. */
    private static void addAddress(EditMyProfileActivity edit, String house) {
        edit.binding.addAddressButton.performClick();
        AddOperatingAddressActivity address = (AddOperatingAddressActivity) AppRun.awaitNext(3000);
        // The region adapter exists only once the regions have loaded, and pick would call getItem
        // on null before then.
        AppRun.until(() -> address.binding.regionAutoCompleteLy.getAdapter() != null, 5000);
        pick(address.binding.regionAutoCompleteLy);
        // Cities are offered only after a region is picked, so their adapter is awaited after that
        // pick.
        AppRun.until(() -> address.binding.cityAutoCompleteLy.getAdapter() != null, 5000);
        pick(address.binding.cityAutoCompleteLy);
        address.binding.street.setText("Abovyan");
        address.binding.houseNumber.setText(house);
        address.binding.saveButton.performClick();
        // Robolectric does not deliver results between activities by itself, so the address
        // screen's result intent is passed explicitly to the editor's pending request.
        Shadows.shadowOf(edit).receiveResult(Shadows.shadowOf(edit).getNextStartedActivityForResult().intent, Activity.RESULT_OK, Shadows.shadowOf(address).getResultIntent());
        // The editor's row joins region, city, street and house, and the first region and city
        // offered both read Yerevan.
        assertTrue(AppRun.until(() -> AppRun.texts(edit).contains("Yerevan, Yerevan, Abovyan, " + house), 5000));
    }

    /** Save, confirmed. */
    private static void save(EditMyProfileActivity edit) {
        edit.binding.saveButton.performClick();
        // The save tap shows a confirm dialog, and the latest dialog is that one.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_alert_confirm).performClick();
    }

    /** Picks the first entry the field offers, as a tap in its drop-down does. */
    private static void pick(AutoCompleteTextView field) {
        // Passing false to setText fills the field without starting the drop-down's filtering. The
        // listener call then does what a tap on row 0 would.
        field.setText(String.valueOf(field.getAdapter().getItem(0)), false);
        field.getOnItemClickListener().onItemClick(null, field, 0, 0);
    }
}
