/*
 * Keyboard handler that submits the reset form on an Enter key event or the Done action, reading
 * the fields the same way the submit button does.
 */
package app.forgotpass;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.dalmeto.cash.ui.forgot_pass.ForgotPassActivity;

public class SubmitOnEditorActionListener
        implements TextView.OnEditorActionListener {
    public final ForgotPassActivity activity;

    public SubmitOnEditorActionListener(ForgotPassActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Operator precedence reads this as (event non-null and Enter) or Done, so a null event
        // still submits on Done.
        if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER ||
                actionId == EditorInfo.IME_ACTION_DONE) {
            activity.code = activity.oldPassEdit.getText().toString();
            activity.pendingPassword = activity.newPassEdit.getText().toString();
            activity.confirmedPassword = activity.repeatPassEdit.getText().toString();

            activity.presenter.submitForm(
                    activity.username, activity.code,
                    activity.pendingPassword, activity.confirmedPassword);
        }
        // Returning false leaves the action unconsumed, so the default handling for it still runs
        // after the submit.
        return false;
    }
}
