/*
 * Applies a region chosen from a pick list. It stores the region's numeric id and name on the edit
 * fragment's view model and shows the name in the second autocomplete field.
 */
package app.post;

import app.dialog.SelectableItem;

import com.dalmeto.cash.ui.post.PostEditFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class RegionPickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PostEditFragment fragment;

    public RegionPickHandler(final PostEditFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p1) {
        SelectableItem simpleListItem = (SelectableItem)p1;
        Intrinsics.checkNotNullParameter(simpleListItem, "simpleListItem");
        PostEditFragment editFragment = this.fragment;
        int defaultStep = PostEditFragment.DEFAULT_STEP;
        // The item id must be a decimal integer string: "14" gives regionId 14, and anything else
        // throws NumberFormatException before the name is stored.
        editFragment.getViewModel().regionId = Integer.parseInt(simpleListItem.getId());
        this.fragment.getViewModel().regionName = simpleListItem.getText().toString();
        PostEditFragment.bindingOf(this.fragment).secondAutoComplete.setText(simpleListItem.getText());
        return Unit.INSTANCE;
    }
}
