/*
 * When a registration region is picked, stores its id, clears the chosen city in both the text
 * view and registrationRequest, and asks the presenter to load that region's cities for the
 * registration dropdown.
 */
package app.ui.verification.step2;

import android.view.View;
import android.widget.AdapterView;

import com.dalmeto.cash.ui.verification_flow.step2.VerificationStep2Activity;

public final class RegistrationRegionClickListener implements AdapterView.OnItemClickListener {
    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        this.activity.registrationRequest.setRegionId(this.regionIds[position]);
        this.activity.registrationCityView.setText("");
        this.activity.registrationRequest.setCityId(null);
        // Until loadCities answers, the city dropdown shows the activity's regionAdapter; a
        // successful response replaces it with the city list.
        this.activity.registrationCityView.setAdapter(this.activity.regionAdapter);
        // cityAdapterPosition is passed as the city id to preselect; loadCities only preselects
        // ids of 1 or more.
        this.activity.presenter.loadCities(true, this.regionIds[position], this.cityAdapterPosition);
    }

    public RegistrationRegionClickListener(VerificationStep2Activity activity, int[] regionIds, int cityAdapterPosition) {
        super();
        this.activity = activity;
        this.regionIds = regionIds;
        this.cityAdapterPosition = cityAdapterPosition;
    }

    public final VerificationStep2Activity activity;
    public final int[] regionIds;
    public final int cityAdapterPosition;
}
