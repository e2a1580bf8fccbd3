/*
 * Checkbox listener for reusing the residence address as the registration address. When checked,
 * it copies the residence region and city ids into registrationRequest, copies the five visible
 * residence fields into the registration ones, and disables the registration inputs. When
 * unchecked, it re-enables them and rebuilds the registration region dropdown from the region
 * lists stored on the activity.
 */
package app.ui.verification.step2;

import android.widget.CompoundButton;

import com.dalmeto.cash.ui.verification_flow.step2.VerificationStep2Activity;

public final class SameAddressCheckListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        VerificationStep2Activity activity = this.activity;
        // Reads the checkbox's own state rather than the b argument.
        if (activity.registrationCheckBox.isChecked()) {
            // Copy the residence address into the registration address
            activity.registrationRequest.setRegionId(activity.residenceRequest.getRegionId());
            // Ids are copied along with the text so the request holds the same region and city
            // that the views show.
            activity.registrationRequest.setCityId(activity.residenceRequest.getCityId());
            activity.registrationRegionView.setText(activity.residenceRegionView.getText().toString());
            activity.registrationCityView.setText(activity.residenceCityView.getText().toString());
            activity.registrationStreetInput.setText(activity.residenceStreetInput.getText().toString());
            activity.registrationHouseInput.setText(activity.residenceHouseInput.getText().toString());
            activity.registrationApartmentInput.setText(activity.residenceApartmentInput.getText().toString());
            activity.setRegistrationAddressEnabled(false);
        } else {
            activity.setRegistrationAddressEnabled(true);
            // The copied values stay after unchecking. setupRegion gets the region lists that
            // VerificationFetchCallback stored and the ids now in registrationRequest.
            activity.setupRegion(true, activity.regionNames, activity.regionIds,
                    activity.registrationRequest.getRegionId(), activity.registrationRequest.getCityId());
        }
    }

    public SameAddressCheckListener(final VerificationStep2Activity activity) {
        super();
        this.activity = activity;
    }

    public final VerificationStep2Activity activity;
}
