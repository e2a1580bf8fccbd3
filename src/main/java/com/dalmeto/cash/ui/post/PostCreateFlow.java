package com.dalmeto.cash.ui.post;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dalmeto.cash.R;

import app.post.PostCreateFlowBase;
import app.post.PostCreateFlowViewModel;
import app.post.PostViewModelFactory;

/**
 * Hosts the post-edit graph (text, then photos) for the post in extra "post_id"; the fragments
 * share one activity-scoped PostCreateFlowViewModel and close the flow with RESULT_OK on save.
 */
public class PostCreateFlow extends PostCreateFlowBase {
    public PostCreateFlowViewModel.PostCreateFlowItem listener;

    public ViewModelProvider.Factory viewModelFactory() {
        return new PostViewModelFactory(listener, getIntent().getLongExtra("post_id", -1));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_create_flow);
    }
}
