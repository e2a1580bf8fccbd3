package app.loanbook.ui;

/**
 * Injects RepresentativeFragment, the screen HiltScreenFragmentBase is the Hilt base of.
 */
public interface ScreenFragmentInjector {
    void injectRepresentativeFragment(RepresentativeFragment fragment);
}
