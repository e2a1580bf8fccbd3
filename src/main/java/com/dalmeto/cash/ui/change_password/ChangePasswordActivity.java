/*
 * Runs the change-password form: three masked password fields, their input layouts, a progress
 * overlay, and a save button whose SubmitClickListener handles submission. A controller must
 * already be assigned when the activity is created. The activity serves as the controller's view
 * between onStart and onStop, and as its context from onStart until onDestroy. Success is reported
 * through onChangeSuccess, which hides progress on the UI thread.
 */
package com.dalmeto.cash.ui.change_password;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.changepassword.ChangePasswordBaseActivity;
import app.changepassword.ChangePasswordController;
import app.changepassword.HideProgressRunnable;
import app.changepassword.SubmitClickListener;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalmeto.cash.R;

import java.util.Objects;

public class ChangePasswordActivity extends ChangePasswordBaseActivity implements ChangePasswordController.ChangePasswordHost{

    public ChangePasswordController presenter;
    public TextInputLayout newPassLayout;
    public TextInputEditText newPassEdit;
    public TextInputLayout repeatPassLayout;
    public TextInputEditText repeatPassEdit;
    public TextInputLayout oldPassLayout;
    public TextInputEditText oldPassEdit;
    public View progressLayout;
    public TextView titleView;
    public Toolbar toolbar;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        toolbar = findViewById(R.id.toolbar_message);
        titleView = findViewById(R.id.tv_message_toolbar_title);

        setUpToolBar(this, toolbar, titleView, getString(R.string.change_password));
        setUpBackButton(this);


        newPassEdit = findViewById(R.id.et_change_pass_newPass);
        repeatPassEdit =findViewById(R.id.et_change_pass_repeatPass);
        oldPassEdit = findViewById(R.id.et_change_pass_oldPass);

        // Each field gets both a password input type and an explicit PasswordTransformationMethod
        // so typed characters appear masked. The old-password field sets the two in the opposite
        // order with the same result.
        newPassEdit.setTransformationMethod(new PasswordTransformationMethod());
        newPassEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        repeatPassEdit.setTransformationMethod(new PasswordTransformationMethod());
        repeatPassEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);


        oldPassEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        oldPassEdit.setTransformationMethod(new PasswordTransformationMethod());

        newPassLayout = findViewById(R.id.layout_change_pass_newPass);
        repeatPassLayout = findViewById(R.id.layout_change_pass_repeatPass);
        oldPassLayout = findViewById(R.id.layout_change_pass_oldPass);
        progressLayout = findViewById(R.id.layout_change_progress);

        findViewById(R.id.saveBtn).setOnClickListener(new SubmitClickListener(this));
        // Throws NullPointerException at creation when no controller has been assigned, instead of
        // failing later in onStart.
        Objects.requireNonNull(presenter);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK for request 200 closes this screen as well.
        if(requestCode == 200 && resultCode == Activity.RESULT_OK){
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // context is released only here, while view is released in onStop, so between onStop and
        // onDestroy the controller keeps the context but not the view.
        presenter.context = null;
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every item, so no selection reaches the superclass; only home has an
        // effect.
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Both references are set again on each start, so returning after onStop restores the view
        // that onStop cleared.
        presenter.view = this;
        presenter.context = this;
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.view = null;
    }

    @Override
    public void onChangeSuccess() {
        // runOnUiThread makes the hide run on the UI thread whichever thread reports success.
        runOnUiThread(new HideProgressRunnable(this));
    }
}
