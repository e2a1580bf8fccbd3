/*
 * Displays a profile picture. Glide loads the URL passed under FullScreenImageActivity's
 * EXTRA_IMAGE_URL key into the image view, and the back view gets a ProfilePicBackListener.
 */
package com.dalmeto.cash.ui.profile_flow;

import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dalmeto.cash.R;

import app.profile_pic.di.ProfilePicBackListener;
import app.profile_pic.di.ProfilePicBaseActivity;

/** Shows a profile picture (EXTRA_IMAGE_URL) with a back control. */
public class ProfilePicActivity extends ProfilePicBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_pic);
        findViewById(R.id.back).setOnClickListener(new ProfilePicBackListener(this));
        ImageView image = findViewById(R.id.image);
        // Reuses the other screen's key, so both screens are started with one extra name.
        Glide.with(this).load(getIntent().getStringExtra(FullScreenImageActivity.EXTRA_IMAGE_URL)).into(image);
    }
}
