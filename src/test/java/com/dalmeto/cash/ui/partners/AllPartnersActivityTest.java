package com.dalmeto.cash.ui.partners;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.partners.LocationsItem;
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

import java.util.ArrayList;
import java.util.List;

import app.AppRun;
import stubs.server.Fixtures;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AllPartnersActivityTest {
    @BeforeClass
    public static void server() throws Exception {
        AppRun.startServer();
    }

    @AfterClass
    public static void stop() {
        StubServer.stop();
    }

    /** Job 52: every partner store address the server lists becomes a placemark on the map, carrying its location. */
    @Test
    public void storesArePinnedOnTheMap() {
        long owner = Fixtures.user("+37491000520", "Ani", "Store", "Secret1!");
        Fixtures.store(owner, "Bakery", 40.1772, 44.5035, 40.1800, 44.5100);
        Fixtures.user("+37491000521", "Aram", "Petrosyan", "Secret1!");
        AppRun.signIn("+37491000521", "Secret1!");
        AllPartnersActivity map = AppRun.launch(AllPartnersActivity.class, new Intent());
        List<Object> pinned = placemarks(map.findViewById(R.id.mapView), 2);
        assertEquals(2, pinned.size());
        assertEquals("bakery", ((LocationsItem) pinned.get(0)).getNickname());
        assertEquals(40.18, ((LocationsItem) pinned.get(1)).getLatitude(), 1e-9);
    }

    /** The user data of the placemarks on the map stand-in, once there are as many as expected (or after 5 s). */
    public static List<Object> placemarks(MapView mapView, int expected) {
        List<Object> data = new ArrayList<>();
        MapObjectVisitor visitor = new MapObjectVisitor() {
            public void onPlacemarkVisited(PlacemarkMapObject p) { if (p.getUserData() != null) data.add(p.getUserData()); }
            public boolean onCollectionVisitStart(MapObjectCollection c) { return true; }
            public void onCollectionVisitEnd(MapObjectCollection c) { }
            public boolean onClusterizedCollectionVisitStart(ClusterizedPlacemarkCollection c) { return true; }
            public void onClusterizedCollectionVisitEnd(ClusterizedPlacemarkCollection c) { }
        };
        AppRun.until(() -> { data.clear(); mapView.getMap().getMapObjects().traverse(visitor); return data.size() == expected; }, 5000);
        return data;
    }
}
