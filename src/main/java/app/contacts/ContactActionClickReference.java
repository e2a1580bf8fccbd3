/*
 * Wraps a DalmetoNetworkFragment so that its onActionClick(ContactItem) can be passed wherever a
 * one-argument Kotlin function is expected.
 */
package app.contacts;

import com.dalmeto.cash.ui.contacts.DalmetoNetworkFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bound reference to DalmetoNetworkFragment.onActionClick(ContactItem), used as a one-argument
 * function.
 */
public final class ContactActionClickReference extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object item) {
        // The untyped entry casts its argument to ContactItem, so any other type throws
        // ClassCastException; it returns Unit as Kotlin function types require.
        this.invoke((ContactItem)item);
        return Unit.INSTANCE;
    }

    public void invoke( ContactItem item) {
        Intrinsics.checkParameterIsNotNull(item, "p1");
        ((DalmetoNetworkFragment)this.receiver).onActionClick(item);
    }

    public ContactActionClickReference(DalmetoNetworkFragment fragment) {
        // Arity 1, plus the method name and JVM signature, describe the referenced method for
        // reflection and for equality between references.
        super(1, fragment, DalmetoNetworkFragment.class, "onActionClick",
                "onActionClick(Lcom/dalmeto/cash/ui/contacts/ContactItem;)V", 0);
    }
}
