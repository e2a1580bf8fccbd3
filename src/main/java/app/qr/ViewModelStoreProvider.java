package app.qr;

import a0.m.b.d;

import androidx.fragment.app.Fragment;

import f0.s.b.k;
import f0.s.b.l;

/**
 * Returns the activity's ViewModelStore, so view models fetched through it live as long as the
 * activity.
 */
public final class ViewModelStoreProvider extends l implements f0.s.a.a {
    public final Fragment $this_viewModels;

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public Object invoke() {
        // requireActivity throws when the fragment is not attached.
        d requireActivity = this.$this_viewModels.requireActivity();
        k.e(requireActivity, "requireActivity()");
        Object viewModelStore = requireActivity.getViewModelStore();
        k.e(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }
}
