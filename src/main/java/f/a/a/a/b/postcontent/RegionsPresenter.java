/*
 * Holds the view that receives regions and the ApiService they come from; the session manager
 * argument is not kept.
 */
package f.a.a.a.b.postcontent;

import app.auth.SessionManager;
import app.network2.ApiService;

public class RegionsPresenter {


    public interface RegionsView {

    }

    public RegionsView view;
    public final ApiService regionsRepository;

    public RegionsPresenter(SessionManager sessionManager, ApiService regionsRepository) {
        this.regionsRepository = regionsRepository;
    }

}
