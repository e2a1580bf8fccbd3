/*
 * Injects the @Inject fields of SharedWithMeFragment, such as its loader.
 */
package app.wallet.sharedlist;

public interface FragmentInjector
{
    void inject(SharedWithMeFragment fragment);
}
