/*
 * Zero-argument Kotlin function that returns the host activity's ViewModelStore, so view models
 * resolved through it are shared across that activity's fragments.
 */
package app.qr;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStore extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Fragment fragment;
    public ActivityViewModelStore(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
    @Override
    public ViewModelStore invoke() {
        return fragment.requireActivity().getViewModelStore();
    }
}
