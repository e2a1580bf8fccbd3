/*
 * Animation setup for navigation: a new screen slides in from the right while the old one slides
 * out to the left, and popping runs both directions in reverse.
 */
package app.post;

import com.dalmeto.cash.R;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SlideInOutAnimBuilder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * It keeps no state, so one shared instance serves every caller, including SlideNavOptions.
     */
    public static final SlideInOutAnimBuilder INSTANCE = new SlideInOutAnimBuilder();

    public SlideInOutAnimBuilder() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        androidx.navigation.AnimBuilder $receiver = (androidx.navigation.AnimBuilder)p1;
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        $receiver.setEnter(R.anim.slide_in_from_right);
        $receiver.setExit(R.anim.slide_out_to_left);
        $receiver.setPopEnter(R.anim.slide_in_from_left);
        $receiver.setPopExit(R.anim.slide_out_to_right);
        return Unit.INSTANCE;
    }
}
