package app.post;

import com.dalmeto.cash.R;

import f0.n;
import f0.s.b.k;

public final class SlideInOutAnimBuilder extends f0.s.b.l implements f0.s.a.l {
    public static final SlideInOutAnimBuilder INSTANCE = new SlideInOutAnimBuilder();

    public SlideInOutAnimBuilder() {
        super(1);
    }

    @Override
    public Object g(Object p1) {
        a0.v.b $receiver = (a0.v.b)p1;
        k.f($receiver, "$receiver");
        // The forward pair slides right to left. The other pair reverses the direction for going
        // back.
        $receiver.a = R.anim.slide_in_from_right;
        $receiver.b = R.anim.slide_out_to_left;
        $receiver.c = R.anim.slide_in_from_left;
        $receiver.d = R.anim.slide_out_to_right;
        return n.a;
    }
}
