/*
 * Click handler that moves from choosing a category to the post content step and passes along the
 * chosen type, name and subcategory id.
 */
package app.market.post.category;

import android.content.Intent;
import android.view.View;

import com.dalmeto.cash.ui.market.create_step_1.CreatePostCategoryActivity;
import com.dalmeto.cash.ui.market.create_step_2.AddPostContentActivity;

public final class NextStepClickListener implements View.OnClickListener {
    public final CreatePostCategoryActivity activity;

    public NextStepClickListener(CreatePostCategoryActivity create_post_category_activity) {
        this.activity = create_post_category_activity;
    }

    @Override
    public final void onClick(View view) {
        CreatePostCategoryActivity create_post_category_activity = this.activity;
        // Only continue once a subcategory has been picked
        if (create_post_category_activity.subcategoryId != -1) {
            Intent intent = new Intent(create_post_category_activity, AddPostContentActivity.class);
            // The receiving screen must read these same extra keys, and the type is "PRODUCT" or
            // "SERVICE" as set by the fragments.
            intent.putExtra("arg 1", create_post_category_activity.categoryType);
            intent.putExtra("category_name", create_post_category_activity.categoryName);
            intent.putExtra("arg 2", create_post_category_activity.subcategoryId);
            // Request code 1001 tags the result when the content step finishes, so it comes back
            // to this activity's onActivityResult.
            create_post_category_activity.startActivityForResult(intent, 1001);
        }
    }
}
