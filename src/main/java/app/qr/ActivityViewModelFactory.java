/*
 * Supplies the host activity's default ViewModel factory as a zero-argument Kotlin function. It is
 * paired with the matching store supplier, so a fragment's view model is created at activity
 * scope.
 */
package app.qr;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelFactory extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final Fragment fragment;
    public ActivityViewModelFactory(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
    @Override
    public ViewModelProvider.Factory invoke() {
        // requireActivity throws if the fragment is not attached, so this may only run after
        // attachment, as a lazy view model does on first access.
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
