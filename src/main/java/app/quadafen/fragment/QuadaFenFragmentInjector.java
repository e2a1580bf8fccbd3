package app.quadafen.fragment;

/**
 * QuadaFenFragmentBase casts its generated component to this type to inject the fragment.
 */
public interface QuadaFenFragmentInjector {
    void inject(QuadaFenFragment fragment);
}
