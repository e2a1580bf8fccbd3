/*
 * Dropdown listener that stores the chosen registration city in the activity's
 * registrationRequest, looking up its id in cityIds by list position.
 */
package app.ui.verification.step2;

import android.view.View;
import android.widget.AdapterView;

import com.dalmeto.cash.ui.verification_flow.step2.VerificationStep2Activity;

public final class RegistrationCityClickListener implements AdapterView.OnItemClickListener {
    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        if (this.cityIds[position] == -1) {
            this.activity.registrationRequest.setCityId(-1);
        } else {
            this.activity.registrationRequest.setCityId(this.cityIds[position]);
        }
    }

    public RegistrationCityClickListener(VerificationStep2Activity activity, int[] cityIds) {
        super();
        this.activity = activity;
        this.cityIds = cityIds;
    }

    public final VerificationStep2Activity activity;
    /**
     * Built by VerificationStep2Presenter.loadCities in the same order as the adapter's city
     * names, so each position matches one id.
     */
    public final int[] cityIds;
}
