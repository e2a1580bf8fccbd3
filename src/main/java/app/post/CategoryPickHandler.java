/*
 * Handles a category chosen from a pick list on the post edit form. It records the choice on the
 * fragment and its view model, shows the name in the first autocomplete field, and empties the
 * subcategory field.
 */
package app.post;

import app.dialog.SelectableItem;
import app.ui.binding.AutoCompleteFormBinding;

import com.dalmeto.cash.ui.post.PostEditFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryPickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PostEditFragment inlined;

    public CategoryPickHandler(PostEditFragment fragment) {
        super(1);
        this.inlined = fragment;
    }

    @Override
    public Object invoke(Object p1) {
        SelectableItem it = (SelectableItem)p1;
        // Throws NullPointerException when the picked item is null, before any field changes.
        Intrinsics.checkNotNullParameter(it, "simpleListItem");
        this.inlined.selectedCategoryId = it.getId();
        PostEditFragment.bindingOf(this.inlined).firstAutoComplete.setText(it.getText());
        this.inlined.getViewModel().categoryName = it.getText().toString();
        AutoCompleteFormBinding binding = this.inlined.binding;
        // Clearing thirdAutoComplete drops the text of a previously picked subcategory, which
        // SubCategoryPickHandler writes there. If the binding is not set yet, this throws instead
        // of returning.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            binding.thirdAutoComplete.setText((CharSequence)"");
        return Unit.INSTANCE;
        }
    }
}
