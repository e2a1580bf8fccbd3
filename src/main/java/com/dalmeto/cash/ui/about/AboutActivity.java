/*
 * Builds the About screen. It binds the links container, sets up the toolbar title and back
 * button, then creates one styled, clickable text row for each entry of the about_text array and
 * adds it to that container. Each row's click listener receives the whole about_url array together
 * with the row's index, so the two string arrays are paired by position.
 */
package com.dalmeto.cash.ui.about;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.about.links.AboutBaseActivity;
import app.about.links.AboutLinkClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalmeto.cash.R;

public class AboutActivity extends AboutBaseActivity {

    @BindView(R.id.linksLinearLayout)
    public LinearLayout linksLinearLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Binding has to follow setContentView so that the required links container already exists
        // when the generated binding looks it up.
        ButterKnife.bind(this, getWindow().getDecorView());

        setUpToolBar(this, findViewById(R.id.about_toolbar), findViewById(R.id.tv_message_toolbar_title),
                getString(R.string.about_dalmeto));

        setUpBackButton(this);

        String sites[] = getResources().getStringArray(R.array.about_url);
        String values[] = getResources().getStringArray(R.array.about_text);


        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT);

        int topMargin = (int) getResources().getDimension(R.dimen.margin_16dp);
        int bottomMargin = (int) getResources().getDimension(R.dimen.margin_16dp);

        // All rows share this single params object, so every row gets the same margin_16dp spacing
        // above and below and fills the container's width.
        layoutParams.setMargins(0, topMargin, 0, bottomMargin);
        // The loop count comes only from the text array, and sites is passed with the same index
        // i, so row 2, for example, is paired with the third entry of about_url.
        for (int i = 0; i < values.length; i++) {
            TextView textView = new TextView(this);
            textView.setLayoutParams(layoutParams);
            textView.setText(values[i]);
            textView.setTextAppearance(this, R.style.text_regular_14);
            linksLinearLayout.addView(textView);
            textView.setOnClickListener(new AboutLinkClickListener(this, sites, i));
        }
    }
}
