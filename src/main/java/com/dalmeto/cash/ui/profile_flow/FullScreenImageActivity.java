/*
 * Loads the URL from the EXTRA_IMAGE_URL string extra into the layout's ImageView with Glide,
 * under a toolbar whose back control closes the screen.
 */
package com.dalmeto.cash.ui.profile_flow;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.dalmeto.cash.R;

import app.profile_pic.di.FullScreenImageBaseActivity;

/** Shows the image at EXTRA_IMAGE_URL over the whole screen. */
public class FullScreenImageActivity extends FullScreenImageBaseActivity {

    /**
     * ProfilePicActivity reads this same key, so callers start either screen with the same extra.
     */
    public static final String EXTRA_IMAGE_URL = "EXTRA_IMAGE_URL";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen_image);
        setUpToolBar(this, (Toolbar) findViewById(R.id.toolbar), null, "");
        setUpBackButtonClose(this);
        ImageView image = findViewById(R.id.image);
        Glide.with(this).load(getIntent().getStringExtra(EXTRA_IMAGE_URL)).into(image);
    }
}
