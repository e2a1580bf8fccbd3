package app.ui.profile;

import com.dalmeto.cash.ui.my_profile.EditMyProfileActivity;

/**
 * The edit-profile screen's reaction to a finished save; SaveResultCoroutine reports success
 * through it and closes the screen.
 */
public final class SaveCompletionHandler {
    public final EditMyProfileActivity this$0;

    public SaveCompletionHandler(EditMyProfileActivity activity) {
        this.this$0 = activity;
    }
}
