package app.ui.profile2;

import android.view.View;
import android.widget.Button;

import com.dalmeto.cash.R;

import f0.n;
import f0.q.d;
import f0.s.b.k;

@f0.q.j.a.e(c = "com.dalmeto.cash.utilities.CalendarDialogHelper$configCalendarDialog$1", f = "CalendarDialogHelper.kt", l = {}, m = "invokeSuspend")
public final class CalendarDialogTintTask extends f0.q.j.a.h implements f0.s.a.p {
    public final f.k.a.d.m.p picker;

    public CalendarDialogTintTask(f.k.a.d.m.p picker, d completion) {
        super(2, completion);
        this.picker = picker;
    }

    @Override
    public final d<n> create(Object obj, d<?> completion) {
        k.f(completion, "completion");
        return (d<n>) (d) new CalendarDialogTintTask(this.picker, completion);
    }

    @Override // f0.s.a.p
    public final Object invoke(Object obj, Object completion) {
        return ((CalendarDialogTintTask) create(obj, (d<?>) completion)).invokeSuspend(n.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        f0.q.i.a coroutineSuspended = f0.q.i.a.COROUTINE_SUSPENDED;
        f.o.a.a.i.k0(obj);
        ((Button) this.picker.requireView().findViewById(R.id.cancel_button)).setTextColor(a0.h.c.a.b(this.picker.requireContext(), R.color.textColorLight));
        ((Button) this.picker.requireView().findViewById(R.id.confirm_button)).setTextColor(a0.h.c.a.b(this.picker.requireContext(), R.color.colorPrimary));
        // The header toggle is hidden only if found. A layout without that id is left as it is
        // instead of failing.
        View findViewById = this.picker.requireView().findViewById(R.id.mtrl_picker_header_toggle);
        if (findViewById != null) {
            k.g(findViewById, "$this$isVisible");
            findViewById.setVisibility(8);
        }
        return n.a;
    }
}
