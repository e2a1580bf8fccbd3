/*
 * Walks the three post-creation screens as a verified user, starting from the own-items screen.
 * Step 1 picks the first subcategory. Step 2 fills in the title, price and region and rejects an
 * overlong price. Step 3 adds a photo through a gallery result and the crop screen, then
 * publishes. The own-items list is reloaded to show the new post with its title, price and photo,
 * and tapping the post opens its detail page and then the full-screen image. Each screen is
 * reached by waiting for the next started activity, so the steps must run in this order.
 */
package com.dalmeto.cash.ui.market.create_step_1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.response_posts.PostItem;
import com.dalmeto.cash.ui.market.create_step_2.AddPostContentActivity;
import com.dalmeto.cash.ui.market.create_step_3.AddPostImagesActivity;
import com.dalmeto.cash.ui.my_items_for_sale.RalmeVioActivity;
import com.dalmeto.cash.ui.post_detail_activity.PostDetailActivity;
import com.dalmeto.cash.ui.post_detail_activity.PostImageActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import app.AppRun;
import app.ralmevio.PostViewHolder;
import stubs.server.Fixtures;

@RunWith(RobolectricTestRunner.class)
public class CreatePostCategoryActivityTest {
    @BeforeClass
    public static void start() throws Exception {
        AppRun.startServer();
    }

    @AfterClass
    public static void stop() {
        stubs.server.StubServer.stop();
    }

    /** Creating a market post: a verified user picks a subcategory, writes the post, adds a photo (gallery, then the cropper) and publishes it. */
    @Test
    public void postIsCreatedInThreeSteps() throws Exception {
        // Without the verified mark, the create button leads to identity verification instead, as
        // RalmeVioActivityTest shows for an unverified user.
        Fixtures.verified(Fixtures.user("+37491900001", "Ann", "Owner", "Secret123"));
        AppRun.signIn("+37491900001", "Secret123");
        RalmeVioActivity items = AppRun.launch(RalmeVioActivity.class, new Intent());
        // As on a device, the pager lays out its pages before the categories come back (step 1 drops them otherwise).
        CreatePostCategoryActivity[] step1 = new CreatePostCategoryActivity[1];
        Fixtures.slowNetwork(() -> {
            items.createPostBtn.performClick();
            step1[0] = (CreatePostCategoryActivity) AppRun.next();
            // Idling the main looper for 100 ms inside the slow-network block lets layout run
            // while the category replies are still held back.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        });
        // The first category row appears only after the delayed categories arrive and are bound.
        // productFragment is read from the class, not from step1[0].
        assertTrue(AppRun.until(() -> CreatePostCategoryActivity.productFragment.recyclerView.findViewHolderForAdapterPosition(0) != null, 5000));
        CreatePostCategoryActivity.productFragment.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        step1[0].findViewById(R.id.nextBtn).performClick();
        AddPostContentActivity step2 = (AddPostContentActivity) AppRun.awaitNext(5000);
        step2.titleEdit.setText("Phone");
        step2.priceEdit.setText("1000");
        assertTrue(AppRun.until(() -> step2.regionsChooser.getOnItemClickListener() != null, 5000));
        // The listener is given a null parent and view, so only position 0 carries the choice, as
        // a tap on the first region would.
        step2.regionsChooser.getOnItemClickListener().onItemClick(null, null, 0, 0);
        // A price too long for a number shows the limit message, and the step stays open.
        step2.priceEdit.setText("99999999999999999999");
        step2.findViewById(R.id.nextBtn).performClick();
        assertEquals(View.VISIBLE, step2.priceErrorText.getVisibility());
        // A null from next() shows the rejected tap started no activity.
        assertNull(AppRun.next());
        step2.priceEdit.setText("1000");
        step2.findViewById(R.id.nextBtn).performClick();
        AddPostImagesActivity step3 = (AddPostImagesActivity) AppRun.awaitNext(5000);
        // The photo source sheet, rotated while open, asks for the gallery from the recreated screen.
        step3.addPhotoButton.performClick();
        // recreate() rebuilds the screen as a rotation would, which leaves the old step3 reference
        // stale; that is why it is read again from AppRun.current().
        step3.recreate();
        AppRun.settle(300);
        step3 = (AddPostImagesActivity) AppRun.current();
        // The sheet fragment outlives the recreation in the new activity's fragment manager, so
        // its gallery row is tapped there.
        step3.getSupportFragmentManager().findFragmentByTag("").requireView().findViewById(R.id.group_bottom_gallery).performClick();
        // The assertion checks that the recreated activity made the permission request and that
        // the request carries code 200.
        assertEquals(200, Shadows.shadowOf(step3).getLastRequestedPermission().requestCode);
        // The gallery hands back the picked image's Uri (request 112); the cropper (stand-in) follows.
        File photo = new File(step3.getCacheDir(), "picked.png");
        // An 8×8 PNG is written to the cache directory so the gallery result points at a real file
        // that can be decoded.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        step3.onActivityResult(112, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Activity crop = AppRun.awaitNext(5000);
        // receiveResult hands the crop screen's result intent back to step 3, as if the crop
        // activity had finished with RESULT_OK.
        Shadows.shadowOf(step3).receiveResult(crop.getIntent(), Activity.RESULT_OK, Shadows.shadowOf(crop).getResultIntent());
        step3.findViewById(R.id.doneBtn).performClick();
        // Publishing ends with a dialog. The list is reset only after that dialog shows, so the
        // reload can include the new post.
        assertTrue(AppRun.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000));
        // Resetting the presenter makes the own-items list load again from the server.
        items.presenter.reset();
        assertTrue(AppRun.until(() -> items.adapter.getItemCount() == 1, 5000));
        PostItem post = items.adapter.differ.getCurrentList().get(0);
        assertEquals("Phone", post.getTitle());
        // The 1000 typed in step 2 comes back as a Long price.
        assertEquals(Long.valueOf(1000), post.getPrice());
        assertNotNull(post.getPhoto());
        // Viewing the post from here: its page shows the photo, which a tap opens full-screen.
        ((PostViewHolder) items.recyclerView.findViewHolderForAdapterPosition(0)).frontView.performClick();
        PostDetailActivity detail = (PostDetailActivity) AppRun.awaitNext(5000);
        // A single pager page matches the single photo added in step 3.
        assertTrue(AppRun.until(() -> detail.binding.pager.getChildCount() == 1, 5000));
        detail.binding.pager.getChildAt(0).findViewById(R.id.img_post_pager_item).performClick();
        assertTrue(AppRun.awaitNext(5000) instanceof PostImageActivity);
    }
}
