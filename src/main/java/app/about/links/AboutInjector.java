/*
 * Lets the Hilt activity component inject dependencies into an AboutActivity.
 */
package app.about.links;

import com.dalmeto.cash.ui.about.AboutActivity;

public interface AboutInjector {

    void inject(AboutActivity activity);

}
