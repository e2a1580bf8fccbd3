package app.post;

import app.dialog.SelectableItem;
import app.ui.binding.AutoCompleteFormBinding;

import com.dalmeto.cash.ui.post.PostEditFragment;

import f0.n;
import f0.s.b.k;

public final class CategoryPickHandler extends f0.s.b.l implements f0.s.a.l {
    public final PostEditFragment inlined;

    public CategoryPickHandler(PostEditFragment fragment) {
        super(1);
        this.inlined = fragment;
    }

    @Override
    public Object g(Object p1) {
        SelectableItem it = (SelectableItem)p1;
        k.f(it, "simpleListItem");
        // The category id is stored as the item gives it, without parsing.
        this.inlined.selectedCategoryId = it.getId();
        PostEditFragment.bindingOf(this.inlined).firstAutoComplete.setText(it.getText());
        this.inlined.getViewModel().categoryName = it.getText().toString();
        AutoCompleteFormBinding binding = this.inlined.binding;
        if (binding == null) {
            k.l("binding");
            throw null;
        } else {
            // A new category clears the subcategory text, because the old choice may not belong to
            // the new category.
            binding.thirdAutoComplete.setText((CharSequence)"");
        return n.a;
        }
    }
}
