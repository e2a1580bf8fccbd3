package app.subscriptions;

import androidx.fragment.app.Fragment;

import f0.s.b.l;

/**
 * Evaluated lazily by the viewModel delegate on the first getViewModel() call, not at
 * construction.
 */
public final class ViewModelStoreProvider extends l implements f0.s.a.a {
    public final Fragment fragment;


    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return f.c.b.a.a.O(fragment, "requireActivity()", "requireActivity().viewModelStore");
    }
}
