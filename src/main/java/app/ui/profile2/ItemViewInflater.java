/*
 * Stateless two-argument function that inflates a layout resource into a row view for a given
 * parent, shared through INSTANCE.
 */
package app.ui.profile2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

public final class ItemViewInflater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ItemViewInflater INSTANCE = new ItemViewInflater();

    public ItemViewInflater() {
        super(2);
    }

    @Override // Function2
    public Object invoke(Object parent, Object layoutRes) {
        ViewGroup viewGroup = (ViewGroup) parent;
        int intValue = ((Number) layoutRes).intValue();
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        // attachToRoot is false because the RecyclerView adds the view itself; passing the parent
        // still applies its layout params.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(intValue, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "LayoutInflater.from(pare…          false\n        )");
        return inflate;
    }
}
