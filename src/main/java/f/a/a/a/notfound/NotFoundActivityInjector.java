package f.a.a.a.notfound;

import com.dalmeto.cash.ui.not_found.NotFoundActivity;

/**
 * Injects a NotFoundActivity; called once from NotFoundBaseActivity.onCreate.
 */
public interface NotFoundActivityInjector {

  public void inject(NotFoundActivity activity);

}
