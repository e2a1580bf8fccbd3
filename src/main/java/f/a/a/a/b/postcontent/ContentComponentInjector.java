/*
 * Component type that BaseContentActivity injects its screen through.
 */
package f.a.a.a.b.postcontent;

import com.dalmeto.cash.ui.market.create_step_2.AddPostContentActivity;

public interface ContentComponentInjector {
    void injectInto(AddPostContentActivity target);
}
