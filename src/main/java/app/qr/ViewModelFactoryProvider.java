package app.qr;

import a0.m.b.d;
import a0.q.y0;

import androidx.fragment.app.Fragment;

import f0.s.b.k;
import f0.s.b.l;

/**
 * Returns the activity's default factory, matching ViewModelStoreProvider so the store and factory
 * both come from one activity.
 */
public final class ViewModelFactoryProvider extends l implements f0.s.a.a {
    public final Fragment $this_activityViewModels;

    public ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public Object invoke() {
        // Throws IllegalStateException if called before the fragment is attached.
        d requireActivity = this.$this_activityViewModels.requireActivity();
        k.e(requireActivity, "requireActivity()");
        y0.b defaultViewModelProviderFactory = requireActivity.getDefaultViewModelProviderFactory();
        k.e(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
