package app.post;

import f0.n;
import f0.s.b.k;

public final class SlideNavOptions extends f0.s.b.l implements f0.s.a.l {
    public static final SlideNavOptions INSTANCE = new SlideNavOptions();

    public SlideNavOptions() {
        super(1);
    }

    @Override
    public Object g(Object p1) {
        a0.v.q $receiver = (a0.v.q)p1;
        k.f($receiver, "$receiver");
        // Builds the four animations once, then copies them onto the options.
        f0.s.a.l animBuilder = SlideInOutAnimBuilder.INSTANCE;
        k.g(animBuilder, "animBuilder");
        a0.v.b anim = new a0.v.b();
        animBuilder.g(anim);

        a0.v.p.a options = $receiver.a;
        // The four animation fields are copied in order, each builder field to its matching
        // options field.
        options.d = anim.a;
        options.e = anim.b;
        options.f = anim.c;
        options.g = anim.d;

        return n.a;
    }
}
