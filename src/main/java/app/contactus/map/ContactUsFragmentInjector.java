package app.contactus.map;

/**
 * Injects a ContactUsMapFragment; called once from ContactUsBaseFragment after attach.
 */
public interface ContactUsFragmentInjector {

  public void inject(ContactUsMapFragment fragment);

}
