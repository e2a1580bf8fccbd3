/*
 * Coroutine body that restyles a material date picker that is already shown: it tints the cancel
 * and confirm buttons and hides the header toggle. It has no suspension points, so invokeSuspend
 * finishes in one pass and returns Unit. The picker's view must exist when it runs, because
 * requireView throws IllegalStateException otherwise.
 */
package app.ui.profile2;

import android.view.View;
import android.widget.Button;

import com.dalmeto.cash.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.dalmeto.cash.utilities.CalendarDialogHelper$configCalendarDialog$1", f = "CalendarDialogHelper.kt", l = {}, m = "invokeSuspend")
public final class CalendarDialogTintTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // The picker to restyle; create passes it on to each fresh instance it builds.
    public final com.google.android.material.datepicker.MaterialDatePicker picker;

    public CalendarDialogTintTask(com.google.android.material.datepicker.MaterialDatePicker picker, Continuation completion) {
        super(2, completion);
        this.picker = picker;
    }

    // Builds a fresh instance bound to the given completion, as the coroutine start path requires;
    // the receiver argument is ignored.
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        return (Continuation<Unit>) (Continuation) new CalendarDialogTintTask(this.picker, completion);
    }

    // Creates a bound instance and runs its body at once, returning Unit.
    @Override // Function2
    public final Object invoke(Object obj, Object completion) {
        return ((CalendarDialogTintTask) (Continuation) create(obj, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any UI work is done.
        kotlin.ResultKt.throwOnFailure(obj);
        ((Button) this.picker.requireView().findViewById(R.id.cancel_button)).setTextColor(androidx.core.content.ContextCompat.getColor(this.picker.requireContext(), R.color.textColorLight));
        ((Button) this.picker.requireView().findViewById(R.id.confirm_button)).setTextColor(androidx.core.content.ContextCompat.getColor(this.picker.requireContext(), R.color.colorPrimary));
        // The toggle is looked up without a cast and may be absent, so it is hidden only when
        // found; 8 is View.GONE, which also removes it from layout.
        View findViewById = this.picker.requireView().findViewById(R.id.mtrl_picker_header_toggle);
        if (findViewById != null) {
            Intrinsics.checkParameterIsNotNull(findViewById, "$this$isVisible");
            findViewById.setVisibility(8);
        }
        return Unit.INSTANCE;
    }
}
