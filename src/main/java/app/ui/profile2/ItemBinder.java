/*
 * Sets up each account row's view holder: it binds the row view, installs ProfileBinder as the
 * data-binding block, and sends clicks on the content area to onBind.
 */
package app.ui.profile2;

import app.ui.binding.AccountItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ItemBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Click handler that receives the row's item and its adapter position.
     */
    public final Function2 onBind;

    public ItemBinder(Function2 onBind) {
        super(1);
        this.onBind = onBind;
    }

    @Override // Function1
    public Object invoke(Object obj) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder holder = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder) obj;
        Intrinsics.checkNotNullParameter(holder, "$receiver");
        AccountItemBinding bind = AccountItemBinding.bind(holder.itemView);
        Intrinsics.checkNotNullExpressionValue(bind, "ItemImageTitleSubtitleBinding.bind(itemView)");
        ProfileBinder bindingBlock = new ProfileBinder(holder, bind);
        Intrinsics.checkParameterIsNotNull(bindingBlock, "bindingBlock");
        // Registered once here; the adapter delegate runs the block each time the holder is bound
        // to an item.
        holder.bind(bindingBlock);
        // The listener reads the holder when clicked, so a single listener serves every item the
        // holder later shows.
        bind.content.setOnClickListener(new ItemClickListener(this, holder));
        return Unit.INSTANCE;
    }
}
