/*
 * Only sets the not-found layout on top of NotFoundBaseActivity and adds no logic of its own.
 */
package com.dalmeto.cash.ui.not_found;

import android.os.Bundle;

import com.dalmeto.cash.R;

import f.a.a.a.notfound.NotFoundBaseActivity;

/**
 * Shown when the server answers 404 (see ErrorInterceptor).
 */
public final class NotFoundActivity extends NotFoundBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_not_found);
    }
}
