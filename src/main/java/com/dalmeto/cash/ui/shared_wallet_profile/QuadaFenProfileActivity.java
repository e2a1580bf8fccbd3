/*
 * Loads another user's profile by id and lets the signed-in user share their wallet with that user
 * under a typed name. onCreate wires the views, mirrors the trimmed wallet-name text into
 * quadaFenState.walletName, registers this activity as quadaFenState's context and listener, and
 * then requests the contact profile page. ContactProfileCallback receives quadaFenState, not the
 * activity, so replies reach the screen through that shared state, and onDestroy clears the
 * listener. The share button goes through EditNameClickListener, and showError closes the screen
 * after an OK-only dialog.
 */
package com.dalmeto.cash.ui.shared_wallet_profile;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.dalmeto.cash.R;

import app.alert.ConfirmAlertDialog;
import app.belvivio.CloseDialogListener;
import app.belvivio.ContactProfileCallback;
import app.belvivio.EditNameClickListener;
import app.belvivio.QuadaFenBaseActivity;
import app.belvivio.QuadaFenState;

/**
 * Share my wallet with the user of "extra_user_id" (a user id or scanned QR): shows that user, takes
 * the name to share under and, after the password, shares; RESULT_OK when shared.
 */
public class QuadaFenProfileActivity extends QuadaFenBaseActivity implements QuadaFenState.Callback {

    /**
     * Intent extra key holding the id of the user to share with.
     */
    public static final String EXTRA_USER_ID = "extra_user_id";

    public QuadaFenState quadaFenState;
    public String displayName = "";
    /** The name the wallet is shared under, as typed. */
    public String recipient = "";
    public ImageView avatarView;
    public TextView nameView;
    public TextView nicknameView;
    public View contentView;
    private View progressView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quada_fen_profile);
        setUpToolBar(this, (Toolbar) findViewById(R.id.toolbar), (TextView) findViewById(R.id.toolbarTitle), getString(R.string.share_wallet));
        setUpBackButton(this);
        avatarView = findViewById(R.id.avatar);
        nameView = findViewById(R.id.name);
        nicknameView = findViewById(R.id.nickname);
        contentView = findViewById(R.id.content);
        progressView = findViewById(R.id.progressView);
        ((EditText) findViewById(R.id.walletName)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace at either end is trimmed on every edit, so recipient and walletName
                // never keep leading or trailing spaces.
                recipient = s.toString().trim();
                // Kept in the shared state so the share flow, which reads quadaFenState, sees the
                // current name without asking the activity.
                quadaFenState.walletName = recipient;
            }
        });
        // Sharing is handled by EditNameClickListener, which receives this activity.
        findViewById(R.id.shareButton).setOnClickListener(new EditNameClickListener(this));

        // Context and listener are set before the request is queued, so a reply can reach this
        // screen as soon as it arrives.
        quadaFenState.context = this;
        quadaFenState.listener = this;
        String userId = getIntent().getStringExtra(EXTRA_USER_ID);
        // The progress stays visible until hideLoading is called.
        progressView.setVisibility(View.VISIBLE);
        // A missing extra becomes an empty id; the request is still sent.
        quadaFenState.repository.getContactProfilePage(userId != null ? userId : "").enqueue(new ContactProfileCallback(quadaFenState));
    }

    @Override
    public void onDestroy() {
        // Replies arriving after this screen is gone find no listener and are dropped.
        quadaFenState.listener = null;
        super.onDestroy();
    }

    public void hideLoading() {
        progressView.setVisibility(View.GONE);
    }

    /** The user could not be loaded: says so and closes. */
    public void showError() {
        ConfirmAlertDialog.Builder builder = new ConfirmAlertDialog.Builder(this);
        builder.message = getString(R.string.this_qr_does_not_exist_in_dalmeto);
        builder.positiveText = getString(R.string.ok);
        // Not cancelable, so the dialog closes only through its OK button, which runs
        // CloseDialogListener.
        builder.cancelable = false;
        builder.listener = new CloseDialogListener(this);
        new ConfirmAlertDialog(builder).show();
    }
}
