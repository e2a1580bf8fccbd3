package app.subscriptions;

import androidx.fragment.app.Fragment;

import f0.s.b.l;

/**
 * Like ViewModelStoreProvider, it runs lazily on the first getViewModel() call and supplies the
 * factory for the delegate.
 */
public final class ViewModelFactoryProvider extends l implements f0.s.a.a {
    public final Fragment fragment;


    public ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return f.c.b.a.a.I(fragment, "requireActivity()", "requireActivity().defaultViewModelProviderFactory");
    }
}
