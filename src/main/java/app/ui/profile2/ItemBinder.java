package app.ui.profile2;

import app.ui.binding.AccountItemBinding;

import f0.n;
import f0.s.a.p;
import f0.s.b.k;

public final class ItemBinder extends f0.s.b.l implements f0.s.a.l {
    public final p onBind;

    public ItemBinder(p onBind) {
        super(1);
        this.onBind = onBind;
    }

    @Override // f0.s.a.l
    public Object g(Object obj) {
        f.l.a.e.a holder = (f.l.a.e.a) obj;
        k.f(holder, "$receiver");
        AccountItemBinding bind = AccountItemBinding.bind(holder.itemView);
        k.e(bind, "ItemImageTitleSubtitleBinding.bind(itemView)");
        ProfileBinder bindingBlock = new ProfileBinder(holder, bind);
        k.g(bindingBlock, "bindingBlock");
        // A holder takes exactly one bind block. Running this twice on the same holder throws
        // instead of replacing the first block.
        if (holder.c != null) {
            throw new IllegalStateException("bind { ... } is already defined. Only one bind { ... } is allowed.");
        }
        holder.c = bindingBlock;
        // Only the content view is clickable, not the whole itemView.
        bind.content.setOnClickListener(new ItemClickListener(this, holder));
        return n.a;
    }
}
