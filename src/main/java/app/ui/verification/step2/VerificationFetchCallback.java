/*
 * Second request of the step-two load. It stores the region names and ids from
 * RegionsFetchCallback on the activity and sets up both region dropdowns with -1 ids. Then, for
 * each saved address of type RESIDENCE or REGISTRATION, it sets that side up again with the saved
 * region and city and fills the street, house and apartment fields. Items of any other type are
 * skipped. Every call whose view is still attached ends by hiding progress, whatever the body
 * holds.
 */
package app.ui.verification.step2;

import com.dalmeto.cash.networking.model.verification.step_2.response.ResponseVerificationStep2;
import com.dalmeto.cash.networking.model.verification.step_2.response.ValueItem;
import com.dalmeto.cash.ui.verification_flow.step2.VerificationStep2Activity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VerificationFetchCallback implements Callback<ResponseVerificationStep2> {
    public final VerificationStep2Presenter presenter;
    /**
     * Region names, index-aligned with ids, as built by RegionsFetchCallback.
     */
    public final CharSequence[] sequences;
    public final int[] ids;

    public VerificationFetchCallback(VerificationStep2Presenter presenter, CharSequence[] sequences, int[] ids) {
        this.presenter = presenter;
        this.sequences = sequences;
        this.ids = ids;
    }

    @Override
    public void onResponse(Call<ResponseVerificationStep2> call, Response<ResponseVerificationStep2> response) {
        // Callback is destroyed
        if (this.presenter.view == null) return;

        // If result not empty
        if(response.body() != null) {

            for (ValueItem item : response.body().getValue()) {
                if("REGISTRATION".equals(item.getAddressType())) {

                }

                if("RESIDENCE".equals(item.getAddressType())) {

                }
            }

            // Set up the region inputs and fill the saved addresses
            VerificationStep2Activity activity = (VerificationStep2Activity) this.presenter.view;
            // Kept on the activity so that SameAddressCheckListener can rebuild the registration
            // dropdown later without fetching the regions again.
            activity.regionIds = this.ids;
            activity.regionNames = this.sequences;
            // Both sides are first set up with -1 for region and city; a saved address below sets
            // its side up again with real ids.
            activity.setupRegion(true, this.sequences, this.ids, -1, -1);
            activity.setupRegion(false, activity.regionNames, activity.regionIds, -1, -1);
            // If the response holds two items of one type, the later item's values are the ones
            // left in the fields.
            for (ValueItem item : response.body().getValue()) {
                if ("RESIDENCE".equals(item.getAddressType())) {
                    activity.setupRegion(false, this.sequences, this.ids, item.getRegionId(), item.getCityId());
                    // A null street or house number leaves that input as it was.
                    if (item.getStreet() != null) {
                        activity.residenceStreetInput.setText(item.getStreet());
                    }
                    if (item.getHouseNumber() != null) {
                        activity.residenceHouseInput.setText(item.getHouseNumber());
                    }
                    // -1 marks a missing apartment number. Any other value, 0 included, is written
                    // as text, so 12 becomes "12".
                    if (item.getApartmentNumber() != -1) {
                        activity.residenceApartmentInput.setText("" + item.getApartmentNumber());
                    }
                }
                if ("REGISTRATION".equals(item.getAddressType())) {
                    // Repeats the registration setup with the saved region and city ids in place
                    // of -1.
                    activity.setupRegion(true, this.sequences, this.ids, item.getRegionId(), item.getCityId());
                    if (item.getStreet() != null) {
                        activity.registrationStreetInput.setText(item.getStreet());
                    }
                    if (item.getHouseNumber() != null) {
                        activity.registrationHouseInput.setText(item.getHouseNumber());
                    }
                    if (item.getApartmentNumber() != -1) {
                        activity.registrationApartmentInput.setText("" + item.getApartmentNumber());
                    }
                }
            }
        }

        // Hide progress
        ((VerificationStep2Activity) this.presenter.view).hideProgress();
    }

    /**
     * On failure, the region lists are not stored and the dropdowns are not set up; only progress
     * is hidden.
     */
    @Override
    public void onFailure(Call<ResponseVerificationStep2> call, Throwable throwable) {
        // Callback is destroyed
        if (this.presenter.view == null) return;

        // Hide progress
        ((VerificationStep2Activity) this.presenter.view).hideProgress();
    }
}
