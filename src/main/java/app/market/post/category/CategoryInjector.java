/*
 * Declares the hook that injects the category creation activity's dependencies.
 */
package app.market.post.category;

import com.dalmeto.cash.ui.market.create_step_1.CreatePostCategoryActivity;

public interface CategoryInjector {
    void inject(CreatePostCategoryActivity activity);
}
