/*
 * Filters a captured list of representatives each time a new list of selected ids arrives. The
 * result is stored on the activity, pushed to its adapter, and controls whether the top title
 * shows.
 */
package app.loanbook.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import com.dalmeto.cash.networking.model.representative.Representative;
import com.dalmeto.cash.ui.loanbook.RepFilterActivity;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.ContactsBinding;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The reps list is captured once at construction. Later changes only change which of those
 * representatives are kept.
 */
public final class RepFilterObserver<T> implements Observer<List<?>> {
    public final RepFilterActivity.RepsObserver repsObserver;
    public final List reps;

    public RepFilterObserver(RepFilterActivity.RepsObserver repsObserver, List list) {
        this.repsObserver = repsObserver;
        this.reps = list;
    }

    @Override
    public void onChanged(List<?> list) {
        RepFilterActivity activity = this.repsObserver.activity;
        Iterable reps = this.reps;
        Intrinsics.checkNotNullExpressionValue(reps, "reps");
        // keep only the representatives whose ids are in the selected list
        ArrayList<Representative> filtered = new ArrayList<>();
        for (Object rep : reps) {
            // Membership is tested with equals against the incoming ids, and the order of reps is
            // kept. For example, reps with ids 1, 2 and 3 and incoming ids [3, 1] give the
            // representatives with ids 1 and 3, in that order.
            if (list.contains(((Representative) rep).getRepresentativeUserId())) {
                filtered.add((Representative) rep);
            }
        }
        // selectedReps has to be assigned before the adapter update and the title check below,
        // because both read it.
        activity.selectedReps = CollectionsKt.toList(filtered);
        RepFilterActivity activity1 = this.repsObserver.activity;
        activity1.adapter.setItems(activity1.selectedReps);
        ContactsBinding binding = this.repsObserver.activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View titleTop = binding.titleTop;
        Intrinsics.checkNotNullExpressionValue(titleTop, "binding.titleTop");
        // The title is VISIBLE only when at least one representative matched.
        titleTop.setVisibility(!this.repsObserver.activity.selectedReps.isEmpty() ? 0 : 8);
    }
}
