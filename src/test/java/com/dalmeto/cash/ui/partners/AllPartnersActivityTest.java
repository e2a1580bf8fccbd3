/*
 * Checks the partner stores map end to end under Robolectric, against a stub server started once
 * before the class and stopped after it. The test seeds stores through Fixtures, signs in,
 * launches the map activity, and reads the pins back with placemarks(), which walks the map's
 * object tree. It then drives taps with tap(), which moves the camera, sends a touch down and up,
 * and waits for the tagged sheet in the child fragment manager of the fragment in
 * fragmentContainer. After the activity is recreated, sheets are looked up through the new
 * activity's fragment manager, because the old one belongs to the destroyed instance.
 */
package com.dalmeto.cash.ui.partners;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.partners.LocationsItem;
import com.dalmeto.cash.ui.contacts.ProfileActivity;
import com.yandex.mapkit.ScreenPoint;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.map.CameraPosition;
import com.yandex.mapkit.map.ClusterizedPlacemarkCollection;
import com.yandex.mapkit.map.MapObjectCollection;
import com.yandex.mapkit.map.MapObjectVisitor;
import com.yandex.mapkit.map.PlacemarkMapObject;
import com.yandex.mapkit.mapview.MapView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

import app.AppRun;
import stubs.server.Fixtures;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AllPartnersActivityTest {
    @BeforeClass
    public static void server() throws Exception {
        // Every Fixtures call and sign-in in this class runs while this server is up; stop() shuts
        // it down after the last test.
        AppRun.startServer();
    }

    @AfterClass
    public static void stop() {
        StubServer.stop();
    }

    /**
     * Partner stores map: every partner store address the server lists becomes a placemark on the map, carrying its location.
     * A tap on a lone pin shows that store's details, whose phone opens the dialer and whose address the store's
     * profile; a tap on a cluster of stores at the map's deepest zoom lists them, and a row shows that store.
     */
    @Test
    public void storesArePinnedOnTheMapAndOpenOnTap() {
        long owner = Fixtures.user("+37491000520", "Ani", "Store", "Secret1!");
        // The bakery gets two coordinate pairs, and the pharmacy below gets one, so three
        // placemarks are expected. The pharmacy's point differs from the bakery's first pair only
        // in the fifth decimal, so at the deepest zoom the two share a cluster, while 40.18, 44.51
        // stays a lone pin.
        long bakery = Fixtures.store(owner, "Bakery", 40.1772, 44.5035, 40.1800, 44.5100);
        Fixtures.store(Fixtures.user("+37491000522", "Lilit", "Store", "Secret1!"), "Pharmacy", 40.17721, 44.50351);
        // The signed-in user owns no store, so every pin on the map belongs to someone else.
        Fixtures.user("+37491000521", "Aram", "Petrosyan", "Secret1!");
        AppRun.signIn("+37491000521", "Secret1!");
        AllPartnersActivity map = AppRun.launch(AllPartnersActivity.class, new Intent());
        MapView mapView = map.findViewById(R.id.mapView);
        // Polls until exactly three placemarks carry user data; the size check on the next line
        // fails if the map never reached that count.
        List<Object> pinned = placemarks(mapView, 3);
        assertEquals(3, pinned.size());
        // The order asserted here is the traversal order: index 0 shows the lowercase nickname
        // "bakery" rather than the brand name, and index 1 is the bakery's second address, at
        // latitude 40.18.
        assertEquals("bakery", ((LocationsItem) pinned.get(0)).getNickname());
        assertEquals(40.18, ((LocationsItem) pinned.get(1)).getLatitude(), 1e-9);

        // The store sheets are shown in the child fragment manager of the hosted fragment, not in
        // the activity's own manager, so every lookup below goes through this one.
        FragmentManager dialogs = map.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).getChildFragmentManager();
        // Tapping the lone pin at 40.18, 44.51 opens the single-store sheet rather than the
        // cluster list.
        View details = tap(mapView, 40.18, 44.51, dialogs, "StoreDetailDialog");
        assertEquals("bakery", ((TextView) details.findViewById(R.id.titleAddress)).getText().toString());
        assertEquals("Yerevan, Abovyan 2", ((TextView) details.findViewById(R.id.location)).getText().toString());
        details.findViewById(R.id.phone).performClick();
        Intent dial = Shadows.shadowOf(map.getApplication()).getNextStartedActivity();
        // Joining the action and the data into one string lets a single assert check both the dial
        // action and the owner's number.
        assertEquals(Intent.ACTION_DIAL + " tel:+37491000520", dial.getAction() + " " + dial.getData());
        details.findViewById(R.id.addressLy).performClick();
        Intent profile = Shadows.shadowOf(map.getApplication()).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
        // The profile extra carries the store id that Fixtures.store returned, not the id of the
        // owner's user.
        assertEquals(bakery, profile.getLongExtra(ProfileActivity.EXTRA_ID, 0));

        // Tapping the shared point opens the cluster sheet, whose list holds the bakery and the
        // pharmacy.
        RecyclerView stores = tap(mapView, 40.1772, 44.5035, dialogs, "ClusterStoreDialog").findViewById(R.id.storesRV);
        assertEquals(2, stores.getAdapter().getItemCount());
        // Row 1 is the pharmacy, as the title checked below confirms.
        stores.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The detail sheet is added after the row click, so the test waits up to 5000 ms before
        // reading it.
        AppRun.until(() -> dialogs.findFragmentByTag("StoreDetailDialog") != null, 5000);
        View pharmacy = ((DialogFragment) dialogs.findFragmentByTag("StoreDetailDialog")).requireView();
        assertEquals("pharmacy", ((TextView) pharmacy.findViewById(R.id.titleAddress)).getText().toString());

        // Rotated with both sheets open, each comes back with its stores and still opens them.
        tap(mapView, 40.1772, 44.5035, dialogs, "ClusterStoreDialog");
        map.recreate();
        AppRun.settle(500);
        // After recreate() the map variable still points to the destroyed instance, so the new
        // activity comes from AppRun.current().
        FragmentManager restored = ((AllPartnersActivity) AppRun.current()).getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).getChildFragmentManager();
        View again = ((DialogFragment) restored.findFragmentByTag("StoreDetailDialog")).requireView();
        assertEquals("pharmacy", ((TextView) again.findViewById(R.id.titleAddress)).getText().toString());
        again.findViewById(R.id.addressLy).performClick();
        // The application object outlives the activity, so its shadow still records the activity
        // started from the restored sheet.
        assertEquals(ProfileActivity.class.getName(), Shadows.shadowOf(map.getApplication()).getNextStartedActivity().getComponent().getClassName());
        AppRun.settle(300);
        View cluster = ((DialogFragment) restored.findFragmentByTag("ClusterStoreDialog")).requireView();
        // The cluster sheet is titled with the address at the shared point, which differs from the
        // lone pin's "Abovyan 2".
        assertEquals("Yerevan, Abovyan 1", ((TextView) cluster.findViewById(R.id.titleAddress)).getText().toString());
        ((RecyclerView) cluster.findViewById(R.id.storesRV)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // The test waits for the view as well as the fragment, because requireView throws while a
        // dialog fragment has no view yet.
        AppRun.until(() -> restored.findFragmentByTag("StoreDetailDialog") != null && restored.findFragmentByTag("StoreDetailDialog").getView() != null, 5000);
        View bakeryAgain = ((DialogFragment) restored.findFragmentByTag("StoreDetailDialog")).requireView();
        assertEquals("bakery", ((TextView) bakeryAgain.findViewById(R.id.titleAddress)).getText().toString());
    }

    /** The user zooms in as far as clusters still show (a pinch moves the camera) on the point, taps the map there, and gets the tagged sheet's view. */
    private static View tap(MapView mapView, double lat, double lon, FragmentManager dialogs, String tag) {
        // The camera is centred on the target at zoom 19.4, with azimuth and tilt at 0, so the
        // target lies on screen at a known zoom.
        mapView.getMap().move(new CameraPosition(new Point(lat, lon), 19.4f, 0f, 0f));
        // The screen position is computed after the move, because worldToScreen depends on the
        // current camera.
        ScreenPoint at = mapView.getMapWindow().worldToScreen(new Point(lat, lon));
        // A down followed by an up at the same point, both with time 0 and no meta state, reads to
        // the map as a single tap.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            mapView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at.getX(), at.getY(), 0));
        }
        // If the sheet never appears within 5000 ms, the lookup on the next line yields null and
        // the test fails with an exception.
        AppRun.until(() -> dialogs.findFragmentByTag(tag) != null && dialogs.findFragmentByTag(tag).getView() != null, 5000);
        return ((DialogFragment) dialogs.findFragmentByTag(tag)).requireView();
    }

    /** The user data of the placemarks on the map stand-in, once there are as many as expected (or after 5 s). */
    public static List<Object> placemarks(MapView mapView, int expected) {
        List<Object> data = new ArrayList<>();
        MapObjectVisitor visitor = new MapObjectVisitor() {
            // Only placemarks that carry user data are collected, so the list holds the model
            // objects and not the placemarks themselves.
            public void onPlacemarkVisited(PlacemarkMapObject p) { if (p.getUserData() != null) data.add(p.getUserData()); }
            // Returning true makes the traversal descend into nested collections; without it, pins
            // inside them would be skipped.
            public boolean onCollectionVisitStart(MapObjectCollection c) { return true; }
            public void onCollectionVisitEnd(MapObjectCollection c) { }
            // Clusterized collections are entered as well, so pins grouped into clusters still
            // count.
            public boolean onClusterizedCollectionVisitStart(ClusterizedPlacemarkCollection c) { return true; }
            public void onClusterizedCollectionVisitEnd(ClusterizedPlacemarkCollection c) { }
        };
        // The list is cleared before each traversal so that repeated polls do not add the same
        // pins twice; the last traversal is returned even when the count never matched.
        AppRun.until(() -> { data.clear(); mapView.getMap().getMapObjects().traverse(visitor); return data.size() == expected; }, 5000);
        return data;
    }
}
