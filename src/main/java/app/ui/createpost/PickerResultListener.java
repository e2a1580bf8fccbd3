package app.ui.createpost;

import android.app.Activity;
import android.content.Intent;

import app.alert.ConfirmAlertDialog;

import com.dalmeto.cash.ui.market.create_step_3.AddPostImagesActivity;
import com.dalmeto.cash.ui.my_items_for_sale.RalmeVioActivity;

/**
 * Handles the answer of a confirm dialog on the images screen: CONFIRM returns RESULT_OK with an
 * empty intent and closes the screen, while NONE_CONFIRM opens RalmeVioActivity with IS_MY_ITEMS
 * set to true, using request code 1001.
 */
public final class PickerResultListener implements ConfirmAlertDialog.OnResultListener {
    public final AddPostImagesActivity activity;

    public PickerResultListener(AddPostImagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(ConfirmAlertDialog.ConfirmType type) {
        AddPostImagesActivity activity = this.activity;

        boolean isConfirmed = type == ConfirmAlertDialog.ConfirmType.CONFIRM;

        // Finishing here does not stop the next check, but the two answers exclude each other, so
        // only one branch runs.
        if (isConfirmed) {
            activity.setResult(Activity.RESULT_OK, new Intent());
            activity.finish();
        }

        boolean isNoneConfirmed = type == ConfirmAlertDialog.ConfirmType.NONE_CONFIRM;

        if (isNoneConfirmed) {
            Intent ralmeVioScreen = new Intent(activity, RalmeVioActivity.class);
            ralmeVioScreen.putExtra("IS_MY_ITEMS", true);

            activity.startActivityForResult(ralmeVioScreen, 1001);
        }

    }
}
