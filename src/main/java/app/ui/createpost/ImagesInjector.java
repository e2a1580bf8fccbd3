/*
 * Declares one call that takes an AddPostImagesActivity as its target.
 */
package app.ui.createpost;

import com.dalmeto.cash.ui.market.create_step_3.AddPostImagesActivity;

public interface ImagesInjector {
    void injectInto(AddPostImagesActivity target);
}
