/*
 * Applies a subcategory chosen from a pick list. It parses the id into the fragment's editedId,
 * shows the name in the third autocomplete field, and copies the id and name to the view model.
 */
package app.post;

import app.dialog.SelectableItem;

import com.dalmeto.cash.ui.post.PostEditFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SubCategoryPickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PostEditFragment inlined;

    public SubCategoryPickHandler(PostEditFragment fragment) {
        super(1);
        this.inlined = fragment;
    }

    @Override
    public Object invoke(Object p1) {
        SelectableItem it = (SelectableItem)p1;
        Intrinsics.checkNotNullParameter(it, "simpleListItem");
        // The id must parse as a long: "305" gives 305L, and other text throws
        // NumberFormatException before any field changes.
        this.inlined.editedId = Long.parseLong(it.getId());
        PostEditFragment.bindingOf(this.inlined).thirdAutoComplete.setText(it.getText());
        this.inlined.getViewModel().subCategoryId = this.inlined.editedId;
        this.inlined.getViewModel().subCategoryName = it.getText().toString();
        return Unit.INSTANCE;
    }
}
