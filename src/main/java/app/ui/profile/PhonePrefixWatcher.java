/*
 * Keeps the profile editor's contact-number field starting with the "+374 " prefix. After each
 * edit it checks the text. If the prefix is gone, it resets the field to just the prefix and puts
 * the cursor after it. The other two TextWatcher callbacks do nothing.
 */
package app.ui.profile;

import android.text.Editable;
import android.text.TextWatcher;

import com.dalmeto.cash.ui.my_profile.EditMyProfileActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PhonePrefixWatcher implements TextWatcher {
    public final EditMyProfileActivity activity;

    public PhonePrefixWatcher(EditMyProfileActivity editMyProfileActivity) {
        this.activity = editMyProfileActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Puts the "+374 " prefix back when it was removed and moves the cursor to the end
        if (!String.valueOf(editable).startsWith("+374 ")) {
            // This replaces the whole text. For example, deleting the space in "+374 91" leaves
            // "+37491", which fails the check and becomes "+374 ". setText triggers this watcher
            // again, but the new text passes the check, so it stops after one extra round.
            EditMyProfileActivity.getBinding(this.activity).contactNumberEdt.setText("+374 ");
            androidx.appcompat.widget.AppCompatEditText contactNumberEdt = EditMyProfileActivity.getBinding(this.activity).contactNumberEdt;
            Intrinsics.checkNotNullExpressionValue(contactNumberEdt, "binding.contactNumberEdt");
            Editable text = contactNumberEdt.getText();
            // getText may return null on an EditText, so the cursor is moved only when there is
            // text. Here that text is the five-character prefix, so the selection lands at 5.
            if (text != null) {
                int length = text.length();
                EditMyProfileActivity.getBinding(this.activity).contactNumberEdt.setSelection(length);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
}
