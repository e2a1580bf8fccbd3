/*
 * Carries the images screen to the listeners of the change-photo sheet, which read it back through
 * PhotoDeleteDialog.callback.
 */
package app.ui.createpost;

import com.dalmeto.cash.ui.market.create_step_3.AddPostImagesActivity;

public class DeleteCallback  implements PhotoDeleteDialog.PhotoDeleteCallback {

    public final AddPostImagesActivity activity;


    public DeleteCallback(AddPostImagesActivity activity) {
        this.activity = activity;
    }
}
