/*
 * A Robolectric test of the contact-us screen against the stub server: a signed-in user opens it,
 * the two office placemarks are read from the map through a helper shared with the partners test,
 * and the first office's detail sheet is checked. Clicking its phone must fire a dial intent.
 */
package com.dalmeto.cash.ui.contact_us;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.contact_us.ContactUsLocationsItem;
import com.dalmeto.cash.ui.partners.AllPartnersActivityTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;

import app.AppRun;
import stubs.server.Fixtures;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ContactUsActivityTest {
    /**
     * One stub server serves the whole class, and it is stopped after the test.
     */
    @BeforeClass
    public static void server() throws Exception {
        AppRun.startServer();
    }

    @AfterClass
    public static void stop() {
        StubServer.stop();
    }

    /** Contact us: the offices are pinned on the map, the first one's sheet opens and its phone is dialled. */
    @Test
    public void officesOnTheMapAndCall() {
        Fixtures.user("+37491000530", "Aram", "Petrosyan", "Secret1!");
        AppRun.signIn("+37491000530", "Secret1!");
        // The screen is launched with an empty intent, so it needs no extras.
        ContactUsActivity screen = AppRun.launch(ContactUsActivity.class, new Intent());
        // The shared helper is asked for 2 placemarks from the map view, and each is returned as
        // the ContactUsLocationsItem it carries.
        List<Object> offices = AllPartnersActivityTest.placemarks(screen.findViewById(R.id.mapView), 2);
        assertEquals(2, offices.size());
        assertEquals("5 Example Avenue, Gyumri", ((ContactUsLocationsItem) offices.get(1)).getAddress());
        // The activity's first fragment is taken as the map, and the office sheet is found in that
        // map's child fragment manager by its tag.
        Fragment map = screen.getSupportFragmentManager().getFragments().get(0);
        Fragment sheet = map.getChildFragmentManager().findFragmentByTag("ContactUsDialog");
        // The sheet already shows the first office, with no placemark tapped by the test.
        assertEquals("1 Example Street, Yerevan", ((TextView) sheet.requireView().findViewById(R.id.address)).getText().toString());
        TextView phone = sheet.requireView().findViewById(R.id.phone);
        assertEquals("+37410000000", phone.getText().toString());
        phone.performClick();
        Intent dial = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // ACTION_DIAL only opens the dialer with the number filled in; it places no call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:+37410000000"), dial.getData());
    }
}
