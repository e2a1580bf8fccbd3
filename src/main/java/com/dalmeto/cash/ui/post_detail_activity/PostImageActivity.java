/*
 * Displays a post's photos full screen. The "pics" extra, a serialized list of DalmetoFile,
 * becomes the files of a PostPreviewAdapter, which is set on the layout's ViewPager. The close
 * button gets a PostImageCloseListener.
 */
package com.dalmeto.cash.ui.post_detail_activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.DalmetoFile;

import java.util.List;

import app.post.detail.PostImageBaseActivity;
import app.post.detail.PostImageCloseListener;
import app.post.detail.PostPreviewAdapter;

/**
 * A post's photos full-screen, in a pager; the close button returns to the post.
 */
public class PostImageActivity extends PostImageBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_image);
        PostPreviewAdapter adapter = new PostPreviewAdapter(this);
        // This is an unchecked cast of the serializable extra; a missing extra leaves files null.
        adapter.files = (List<DalmetoFile>) getIntent().getSerializableExtra("pics");
        ((ViewPager) findViewById(R.id.pager)).setAdapter(adapter);
        findViewById(R.id.close_button).setOnClickListener(new PostImageCloseListener(this));
    }
}
