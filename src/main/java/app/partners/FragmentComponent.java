/*
 * Injection entry point that BaseHiltFragment casts its generated component to, in order to inject
 * PartnerMapFragment.
 */
package app.partners;

public interface FragmentComponent {
  void inject(PartnerMapFragment t);
}
