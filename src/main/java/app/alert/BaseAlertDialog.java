/*
 * Plain AlertDialog subclass whose only constructor passes the context straight to AlertDialog.
 */
package app.alert;

import android.app.AlertDialog;
import android.content.Context;

public class BaseAlertDialog extends AlertDialog {
    public BaseAlertDialog(Context context) {
        super(context);
    }
}
