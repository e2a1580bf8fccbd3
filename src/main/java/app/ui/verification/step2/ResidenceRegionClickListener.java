/*
 * When a residence region is picked, stores its id, clears the residence city text and request id,
 * and has the presenter load that region's cities for the residence dropdown.
 */
package app.ui.verification.step2;

import android.view.View;
import android.widget.AdapterView;

import com.dalmeto.cash.ui.verification_flow.step2.VerificationStep2Activity;

public final class ResidenceRegionClickListener implements AdapterView.OnItemClickListener {
    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        this.activity.residenceRequest.setRegionId(this.regionIds[position]);
        this.activity.residenceCityView.setText("");
        this.activity.residenceRequest.setCityId(null);
        // The city dropdown holds the activity's regionAdapter until the loadCities response
        // installs the city adapter.
        this.activity.residenceCityView.setAdapter(this.activity.regionAdapter);
        // false selects the residence side in loadCities; cityAdapterPosition acts as the city id
        // to preselect, and only ids of 1 or more are preselected.
        this.activity.presenter.loadCities(false, this.regionIds[position], this.cityAdapterPosition);
    }

    public ResidenceRegionClickListener(VerificationStep2Activity activity, int[] regionIds, int cityAdapterPosition) {
        super();
        this.activity = activity;
        this.regionIds = regionIds;
        this.cityAdapterPosition = cityAdapterPosition;
    }

    public final VerificationStep2Activity activity;
    public final int[] regionIds;
    public final int cityAdapterPosition;
}
