/*
 * Robolectric tests for the market's filter screens, run against a stub server that each class
 * starts once before its tests and stops after them. applyRegion drives FilterActivity through its
 * navigation host, and the test then hands the result intent back to the market's activity by
 * hand. The first test checks that a region narrows the feed and that clearing after a recreate
 * restores it. The second recreates the older category picker while responses are slowed, then
 * checks the pick it returns.
 */
package com.dalmeto.cash.ui.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.market.MarketFilterActivity;
import com.dalmeto.cash.ui.market.MarketFragment;
import com.dalmeto.cash.ui.market.MarketFragmentTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.List;

import app.AppRun;
import stubs.server.Fixtures;

@RunWith(RobolectricTestRunner.class)
public class FilterActivityTest {
    @BeforeClass
    public static void start() throws Exception {
        AppRun.startServer();
    }

    @AfterClass
    public static void stop() {
        stubs.server.StubServer.stop();
    }

    /**
     * Reads the destination the nav host currently shows; the chained calls throw if
     * R.id.nav_host_fragment holds no fragment.
     */
    static Fragment shown(FilterActivity filter) {
        return filter.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Picks the region at the position on the regions page and applies the filter. */
    public static void applyRegion(FilterActivity filter, int position) {
        ((FilterMainFragment) shown(filter)).binding.regions.performClick();
        // Lets the navigation finish, since the cast on the next line needs the regions page to be
        // the one shown.
        AppRun.settle(300);
        FilterRegionsFragment regions = (FilterRegionsFragment) shown(filter);
        // Returns null unless the row at that position is laid out, so position must be within the
        // rows on screen.
        regions.binding.recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
        regions.binding.doneButton.performClick();
        AppRun.settle(300);
        ((FilterMainFragment) shown(filter)).binding.applyButton.performClick();
        // Applying finishes the filter screen, leaving its result intent on the shadow.
        assertTrue(filter.isFinishing());
    }

    @Test
    public void regionFilterNarrowsTheFeed() {
        MarketFragment market = MarketFragmentTest.openMarket("+37491300001", 2);
        market.binding.header.filterButton.performClick();
        FilterActivity filter = (FilterActivity) AppRun.awaitNext(5000);
        applyRegion(filter, 1); // Shirak
        ShadowActivity home = Shadows.shadowOf(market.requireActivity());
        // Robolectric does not deliver results by itself, so the filter's result is fed to the
        // home activity, matched by the intent that started the filter.
        home.receiveResult(filter.getIntent(), Activity.RESULT_OK, Shadows.shadowOf(filter).getResultIntent());
        MarketFragmentTest.lists(market, List.of("Lamp"));
        // Row 1 of the regions page carries region id 2, which the view model's filter keeps.
        assertEquals(List.of(2), market.getMarketViewModel().filter.getRegions());
        // Clear lists every post again, each once.
        market.binding.header.filterButton.performClick();
        FilterActivity again = (FilterActivity) AppRun.awaitNext(5000);
        // Turned first: the re-created screen holds one sort dialog, the one that apply reads.
        again.recreate();
        AppRun.settle(300);
        // recreate replaces the instance, so the current activity must be fetched again.
        again = (FilterActivity) AppRun.current();
        FilterMainFragment main = (FilterMainFragment) shown(again);
        // Fails if the recreated fragment keeps a second, stale sort dialog beside the new one.
        assertEquals(List.of(main.getSortDialog()), main.getChildFragmentManager().getFragments());
        ((FilterMainFragment) shown(again)).binding.clearButton.performClick();
        home.receiveResult(again.getIntent(), Activity.RESULT_OK, Shadows.shadowOf(again).getResultIntent());
        MarketFragmentTest.lists(market, List.of("Bike", "Lamp"));
    }

    /** The older category picker, rotated, lists the product categories again and returns the one picked. */
    @Test
    public void categoryPickerWorksAfterRotation() {
        Fixtures.user("+37491300009", "Ann", "Picker", "Secret123");
        AppRun.signIn("+37491300009", "Secret123");
        // As on a device, the pager lays out its pages before the categories come back.
        MarketFilterActivity[] picker = new MarketFilterActivity[1];
        Fixtures.slowNetwork(() -> {
            picker[0] = AppRun.launch(MarketFilterActivity.class, new Intent());
            // Advances the main looper 100 ms, so the pager lays out while the categories are
            // still in flight.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        });
        Fixtures.slowNetwork(() -> {
            picker[0].recreate();
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        });
        MarketFilterActivity rotated = (MarketFilterActivity) AppRun.current();
        // Polls for up to 5000 ms until the rotated picker's first category row is laid out.
        assertTrue(AppRun.until(() -> rotated.pagerAdapter.productFragment.recyclerView.findViewHolderForAdapterPosition(0) != null, 5000));
        rotated.pagerAdapter.productFragment.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The picked category comes back under "selected_id"; a missing extra reads as 0 and
        // fails.
        assertEquals(101, Shadows.shadowOf(rotated).getResultIntent().getIntExtra("selected_id", 0));
    }
}
