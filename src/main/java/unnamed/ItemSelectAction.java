/*
 * A Kotlin function that turns a clicked row index into a contact callback. It reads the element
 * at that index from the adapter's differ current list and passes it to the item callback (kind 0)
 * or the action callback (kind 1), then returns Unit.
 */
package unnamed;

import app.contacts.ContactsAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemSelectAction extends Lambda implements Function1 {
    public final int kind;
    public final Object host;

    @Override
    public final Object invoke(Object v) {
        switch (kind) {
            case 0: {
                // The index arrives boxed, so it is read through Number; an index outside the
                // current list makes get throw.
                int it = ((Number) v).intValue();
                ((ContactsAdapter) host).onItemClick.invoke(((ContactsAdapter) host).differ.getCurrentList().get(it));
                return Unit.INSTANCE;
            }
            case 1: {
                int it = ((Number) v).intValue();
                ((ContactsAdapter) host).onActionClick.invoke(((ContactsAdapter) host).differ.getCurrentList().get(it));
                return Unit.INSTANCE;
            }
        }
        throw null;
    }

    public ItemSelectAction(int kind, Object host) {
        super(1);
        this.kind = kind;
        this.host = host;
    }
}
