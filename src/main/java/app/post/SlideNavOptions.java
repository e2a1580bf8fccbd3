/*
 * Configures a NavOptionsBuilder to use the slide animations defined by SlideInOutAnimBuilder.
 */
package app.post;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SlideNavOptions extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final SlideNavOptions INSTANCE = new SlideNavOptions();

    public SlideNavOptions() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        androidx.navigation.NavOptionsBuilder $receiver = (androidx.navigation.NavOptionsBuilder)p1;
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        kotlin.jvm.functions.Function1 animBuilder = SlideInOutAnimBuilder.INSTANCE;
        Intrinsics.checkParameterIsNotNull(animBuilder, "animBuilder");
        androidx.navigation.AnimBuilder anim = new androidx.navigation.AnimBuilder();
        // Passes the shared singleton, so the builder runs it to set enter, exit, popEnter and
        // popExit.
        $receiver.anim(animBuilder);


        return Unit.INSTANCE;
    }
}
