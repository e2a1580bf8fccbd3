/*
 * Wraps a DalmetoNetworkFragment so that its onItemClick(User) overload can be passed wherever a
 * one-argument Kotlin function is expected.
 */
package app.contacts;

import com.dalmeto.cash.ui.contacts.DalmetoNetworkFragment;
import com.dalmeto.cash.user.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Bound reference to DalmetoNetworkFragment.onItemClick(User), passed as a single-argument function.
 */
public final class DalmetoNetworkItemClickReference extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object item) {
        // The untyped entry casts its argument to User, so a ContactItem or any other type throws
        // ClassCastException; it returns Unit as Kotlin function types require.
        this.invoke((User)item);
        return Unit.INSTANCE;
    }

    public void invoke(@NotNull User item) {
        Intrinsics.checkParameterIsNotNull(item, "p1");
        ((DalmetoNetworkFragment)this.receiver).onItemClick(item);
    }

    public DalmetoNetworkItemClickReference(DalmetoNetworkFragment fragment) {
        // The JVM signature names the User overload, which tells this reference apart from the
        // ContactItem one for reflection and equality.
        super(1, fragment, DalmetoNetworkFragment.class, "onItemClick", "onItemClick(Lcom/dalmeto/cash/user/User;)V", 0);
    }
}
