/*
 * Builds a full-screen password prompt as a Dialog. The constructor inflates a layout, finds each
 * required view, wraps them in a SignInFormBinding and wires their listeners. Submitting, by the
 * button or by the keyboard action, passes the typed text to onConfirm and dismisses the dialog.
 * The back image cancels instead, which DismissCancelListener turns into a call to onDismiss.
 * PasswordTextWatcher ties the submit button to the text length and clears the error set from
 * withError. If any view is missing the constructor throws, so a caller gets either a fully wired
 * dialog or an exception.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.ProgressOverlayBinding;
import app.ui.binding.SignInFormBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalmeto.cash.R;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LoginDialog {

    public final Dialog dialog;

    public LoginDialog(Context context,
                       final kotlin.jvm.functions.Function1<? super String, Unit> onConfirm,
                       String withError,
                       kotlin.jvm.functions.Function0<Unit> onDismiss) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        Intrinsics.checkNotNullParameter(withError, "withError");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        // The dialog is created before inflation because its layout inflater is used next.
        this.dialog = new Dialog(context, R.style.DalmetoDialogFullscreen);

        LayoutInflater layoutInflater = dialog.getLayoutInflater();
        // Inflated with no parent, so the root gets no layout params from a container; it becomes
        // the dialog's content view below.
        View root = layoutInflater.inflate(R.layout.activity_login, null, false);
        // id of the view currently looked up, reported when it is missing
        int missingViewId = R.id.back_button;
        // Each step sets missingViewId first and nests the rest inside its null check, so a
        // missing view ends the chain at the throw. For example, a missing toolbar leaves
        // missingViewId at R.id.toolbar.
        ImageView backButton = (ImageView) root.findViewById(R.id.back_button);
        if (backButton != null) {
            missingViewId = R.id.btn_login_login;
            AppCompatButton loginButton = (AppCompatButton) root.findViewById(R.id.btn_login_login);
            if (loginButton != null) {
                missingViewId = R.id.edT_login_password;
                TextInputEditText passwordEditText = (TextInputEditText) root.findViewById(R.id.edT_login_password);
                if (passwordEditText != null) {
                    missingViewId = R.id.layout_login_password;
                    TextInputLayout passwordLayout = (TextInputLayout) root.findViewById(R.id.layout_login_password);
                    if (passwordLayout != null) {
                        missingViewId = R.id.layout_login_progress;
                        View progressView = root.findViewById(R.id.layout_login_progress);
                        if (progressView != null) {
                            // The progress overlay is an included layout, so it gets a binding of
                            // its own rather than a cast to one view.
                            ProgressOverlayBinding progressBinding = ProgressOverlayBinding.bind(progressView);
                            missingViewId = R.id.toolbar;
                            AppBarLayout appBarLayout = (AppBarLayout) root.findViewById(R.id.toolbar);
                            if (appBarLayout != null) {
                                missingViewId = R.id.tv_enter_your_password;
                                TextView enterPasswordText = (TextView) root.findViewById(R.id.tv_enter_your_password);
                                if (enterPasswordText != null) {
                                    missingViewId = R.id.tv_login_forgot_pass;
                                    TextView forgotPasswordText = (TextView) root.findViewById(R.id.tv_login_forgot_pass);
                                    if (forgotPasswordText != null) {
                                        missingViewId = R.id.verify_phone_number_toolbar;
                                        Toolbar toolbar = (Toolbar) root.findViewById(R.id.verify_phone_number_toolbar);
                                        if (toolbar != null) {
                                            // Reached only when all nine lookups succeeded, so
                                            // every view handed to the binding is non-null.
                                            final SignInFormBinding inflate = new SignInFormBinding(
                                                    (ConstraintLayout) root, backButton, loginButton, passwordEditText,
                                                    passwordLayout, progressBinding, appBarLayout, enterPasswordText,
                                                    forgotPasswordText, toolbar);

                                            this.dialog.setContentView(inflate.rootLayout);
                                            ((TextView) inflate.titleText).setVisibility(View.GONE);

                                            // The label comes from the submit string resource and
                                            // replaces whatever text the layout sets.
                                            inflate.actionButton.setText(R.string.submit);
                                            inflate.actionButton.setOnClickListener(new View.OnClickListener() {

                                                @Override
                                                public final void onClick(View view) {
                                                    Intrinsics.checkNotNullExpressionValue(inflate.inputEditText, "binding.edTLoginPassword");
                                                    // Sends the field's text with no length check of its
                                                    // own. PasswordTextWatcher disables this button
                                                    // after any edit that leaves fewer than 8
                                                    // characters.
                                                    onConfirm.invoke(String.valueOf(inflate.inputEditText.getText()));
                                                    // Uses dismiss, not cancel, so the cancel listener
                                                    // does not fire and onDismiss is not called after a
                                                    // confirm.
                                                    dialog.dismiss();
                                                }
                                            });
                                            inflate.imageView.setOnClickListener(new View.OnClickListener() {

                                                @Override
                                                public final void onClick(View view) {
                                                    // Uses cancel, unlike the confirm path's dismiss, so
                                                    // the listener set below fires and onDismiss is
                                                    // called.
                                                    dialog.cancel();
                                                }
                                            });
                                            this.dialog.setOnCancelListener(new DismissCancelListener(onDismiss));
                                            // An empty withError, which is the value the defaults
                                            // constructor supplies, shows no error. Any other text
                                            // is shown on the password layout until the first
                                            // keystroke clears it.
                                            if (withError.length() > 0) {
                                                TextInputLayout textInputLayout = (TextInputLayout) inflate.inputLayout;
                                                Intrinsics.checkNotNullExpressionValue(textInputLayout, "binding.layoutLoginPassword");
                                                textInputLayout.setError((CharSequence) withError);
                                            }
                                            // The watcher keeps the button's enabled state and the
                                            // error display in step with each edit.
                                            inflate.inputEditText.addTextChangedListener(new PasswordTextWatcher(inflate));

                                            inflate.inputEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {

                                                @Override
                                                public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                                                    // Accepts key code 66 or action id 6. Either one
                                                    // needs at least 8 characters before confirming, the
                                                    // same threshold PasswordTextWatcher uses for the
                                                    // button.
                                                    if ((keyEvent != null && keyEvent.getKeyCode() == 66) || actionId == 6) {
                                                        Intrinsics.checkNotNullExpressionValue(inflate.inputEditText, "binding.edTLoginPassword");
                                                        Editable text = inflate.inputEditText.getText();
                                                        Integer valueOf = text != null ? Integer.valueOf(text.length()) : null;
                                                        // A text of 7 characters does nothing, while 8
                                                        // confirms and dismisses exactly as the button does.
                                                        if (valueOf >= 8) {
                                                            Intrinsics.checkNotNullExpressionValue(inflate.inputEditText, "binding.edTLoginPassword");
                                                            onConfirm.invoke(String.valueOf(inflate.inputEditText.getText()));
                                                            dialog.dismiss();
                                                        }
                                                    }
                                                    // Returning false in every case leaves the event
                                                    // unconsumed, so the field's default handling still
                                                    // runs.
                                                    return false;
                                                }
                                            });
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. The message names the resource of the first
        // missing view.
        String resourceName = root.getResources().getResourceName(missingViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Kotlin default-argument constructor. Bit 4 of defaults replaces withError with an empty
     * string, and bit 8 replaces onDismiss with NoopDismissAction. With defaults 12 both are
     * replaced and the passed values are ignored; with 0 every value is used as given.
     */
    public LoginDialog(Context context, kotlin.jvm.functions.Function1 onConfirm, String withError, kotlin.jvm.functions.Function0 onDismiss, int defaults) {
        this(context, onConfirm, (defaults & 4) != 0 ? "" : withError, (defaults & 8) != 0 ? NoopDismissAction.INSTANCE : onDismiss);
    }

}
