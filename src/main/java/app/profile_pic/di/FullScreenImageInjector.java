/*
 * Entry point through which the activity component fills FullScreenImageActivity's injected
 * fields.
 */
package app.profile_pic.di;

import com.dalmeto.cash.ui.profile_flow.FullScreenImageActivity;

public interface FullScreenImageInjector {

    void inject(FullScreenImageActivity activity);

}
