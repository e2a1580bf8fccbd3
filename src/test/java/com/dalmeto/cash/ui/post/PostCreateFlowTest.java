/*
 * Edits an existing post through PostCreateFlow, opened with the post's id. The flow's screens are
 * the primary navigation fragments of the nav host, so each step reads the current one again. The
 * test changes the title on the edit screen, continues to the images screen, saves, and confirms
 * the dialog. The flow must then finish with RESULT_OK, and a fresh PostDetailActivity must show
 * the new title loaded from the server.
 */
package com.dalmeto.cash.ui.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.post_detail_activity.PostDetailActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import app.AppRun;
import stubs.server.Fixtures;

@RunWith(RobolectricTestRunner.class)
public class PostCreateFlowTest {
    @BeforeClass
    public static void start() throws Exception {
        AppRun.startServer();
    }

    @AfterClass
    public static void stop() {
        stubs.server.StubServer.stop();
    }

    @Test
    public void ownPostIsEdited() {
        long me = Fixtures.user("+37491950001", "Ann", "Owner", "Secret123");
        long post = Fixtures.post(me, "Bike", 30000L, 101, 1);
        AppRun.signIn("+37491950001", "Secret123");
        // As the post's edit action opens it (PostMenuListener, PostCreateClickListener).
        PostCreateFlow flow = AppRun.launch(PostCreateFlow.class, new Intent().putExtra("post_id", post));
        PostEditFragment edit = (PostEditFragment) flow.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
        // The edit form fills its fields from the server, so editing starts only once the existing
        // title has arrived.
        assertTrue(AppRun.until(() -> "Bike".equals(edit.binding.thirdInput.getText().toString()), 5000));
        edit.binding.thirdInput.setText("Red bike");
        edit.binding.submitButton.performClick();
        AppRun.settle(300);
        // After submit, navigation has moved on, so the primary navigation fragment is now the
        // images screen.
        PostAddImagesFragment images = (PostAddImagesFragment) flow.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
        images.binding.savePostButton.performClick();
        // The confirmation dialog is shown after saving completes, so the test waits for it before
        // confirming.
        assertTrue(AppRun.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_alert_confirm).performClick();
        assertTrue(AppRun.until(flow::isFinishing, 5000));
        // RESULT_OK is what the caller that opened the edit flow receives.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(flow).getResultCode());
        // A new detail screen reads the post from the server, which proves the edit was stored and
        // not only shown locally.
        PostDetailActivity detail = AppRun.launch(PostDetailActivity.class, new Intent().putExtra("post_id", post));
        assertTrue(AppRun.until(() -> "Red bike".equals(detail.binding.titleText.getText().toString()), 5000));
    }
}
