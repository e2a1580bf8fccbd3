/*
 * Opens a single-choice list dialog when a post form field is tapped, with the field's current
 * value marked. Each field gets its own instance, and kind picks the list, the pick handler and
 * the selected id. For subcategories the list is looked up from the fragment's categories by the
 * selected category id.
 */
package unnamed;

import android.view.View;

import app.dialog.SelectableItem;
import app.dialog.SimpleListDialog;
import app.post.CategoryPickHandler;
import app.post.RegionPickHandler;
import app.post.SubCategoryPickHandler;

import com.dalmeto.cash.networking.model.response_add_post_category.Category;
import com.dalmeto.cash.ui.post.PostEditFragment;

import java.util.Collections;
import java.util.List;

/**
 * kind picks the list the tapped field opens: 0 the categories, 1 the subcategories of the
 * selected category, 2 the regions. The pick handlers write the choice back into the form.
 */
public final class PostEditClickListener implements View.OnClickListener {
    /**
     * Only 0, 1 and 2 are handled in onClick.
     */
    public final int kind;
    public final PostEditFragment fragment;

    public PostEditClickListener(int kind, PostEditFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        PostEditFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                show(fragment.categories, new CategoryPickHandler(fragment), fragment.selectedCategoryId);
                return;
            case 1: {
                // Without a selected category there is nothing to choose from.
                List<? extends SelectableItem> subCategories = Collections.emptyList();
                // Null categories leave the empty list, so the dialog still opens with nothing in
                // it.
                if (fragment.categories != null) {
                    for (Category category : fragment.categories) {
                        // Every category is checked and nothing stops the loop, so with duplicate
                        // ids the last match wins.
                        if (category.getId().equals(fragment.selectedCategoryId)) {
                            subCategories = category.getSubCategories();
                        }
                    }
                }
                show(subCategories, new SubCategoryPickHandler(fragment), String.valueOf(fragment.editedId));
                return;
            }
            case 2:
                show(fragment.regions, new RegionPickHandler(fragment), String.valueOf(fragment.getViewModel().regionId));
                return;
        }
        throw null;
    }

    /**
     * A null list opens no dialog at all, unlike the empty list in the subcategory case. The
     * dialog goes on the fragment's child manager under the tag "SimpleListDialog".
     */
    private void show(List<? extends SelectableItem> list, kotlin.jvm.functions.Function1 handler, String selectedId) {
        if (list == null) {
            return;
        }
        SimpleListDialog.create(list, handler, selectedId).show(fragment.getChildFragmentManager(), "SimpleListDialog");
    }
}
