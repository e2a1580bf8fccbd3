package app.dialog;

import f0.s.b.k;

/**
 * Compares items as Identifiable, so both lists must hold only Identifiable items.
 */
public final class WalletItemDiffCallback extends a0.x.b.m.d {

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        Identifiable identifiable = (Identifiable) oldItem;
        Identifiable identifiable2 = (Identifiable) newItem;
        k.f(identifiable, "oldItem");
        k.f(identifiable2, "newItem");
        return k.b(identifiable2.getId(), identifiable.getId());
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        Identifiable identifiable = (Identifiable) oldItem;
        Identifiable identifiable2 = (Identifiable) newItem;
        k.f(identifiable, "oldItem");
        k.f(identifiable2, "newItem");
        return k.b(identifiable, identifiable2);
    }
}
