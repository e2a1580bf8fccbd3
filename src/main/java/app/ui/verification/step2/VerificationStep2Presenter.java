/*
 * Step-two presenter holding the ApiService and the attached view. loadCities fills the
 * registration or residence city dropdown for one region. For region -1 it makes no request.
 * Otherwise it fetches the cities, builds parallel name and id arrays, and installs a new adapter
 * and a matching click listener on the chosen side. It also preselects a saved city when that id
 * is 1 or more. Each path with an attached view ends by hiding progress, and a null view ends it
 * silently.
 */
package app.ui.verification.step2;

import android.widget.ArrayAdapter;

import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.respone_city_by_region.ResponseCityesbyRegionID;
import com.dalmeto.cash.networking.model.response_verification_step_2.ValueItem;
import com.dalmeto.cash.ui.verification_flow.step2.VerificationStep2Activity;

import java.util.List;

import app.network2.ApiService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VerificationStep2Presenter {
    public final ApiService api;
    /**
     * Null means detached; the loadCities callbacks test it before touching the activity.
     */
    public View2 view;

    public VerificationStep2Presenter(ApiService api) {
        this.api = api;
    }

    /**
     * Contract for the step-two screen; the callbacks here still cast to VerificationStep2Activity
     * to reach its fields.
     */
    public interface View2 {
        void clearErrors();

        void showValidationErrors(List<com.dalmeto.cash.networking.model.verification.step_2.error.ValueItem> verificationErrors);

        void showProgress();

        void hideProgress();
    }

    /**
     * registration picks the side: true for the registration views and request, false for
     * residence. cityId is the city to preselect.
     */
    public void loadCities(final boolean registration, final Integer regionId, final Integer cityId) {
        // regionId is unboxed for this comparison, so a null regionId throws NullPointerException.
        // A value of -1 means no region: no request is made and progress is hidden.
        if (regionId == -1) {
            if (this.view != null) ((VerificationStep2Activity) this.view).hideProgress();
            return;
        }
        // Each call queues its own request; if two regions are picked quickly, whichever response
        // arrives last sets the adapter.
        api
                .getCityListById(regionId)
                .enqueue(new Callback<ResponseCityesbyRegionID>() {
                    @Override
                    public void onResponse(Call<ResponseCityesbyRegionID> call,
                                           Response<ResponseCityesbyRegionID> response) {
                        // Callback is destroyed
                        if (view == null) return;
                        // A null body keeps the previous city adapter and listener and only hides
                        // progress.
                        if (response.body() != null) {
                            // Extract values
                            List<ValueItem> items = response.body().getValue();
                            String[] sequences = new String[items.size()];
                            int[] numbers = new int[items.size()];
                            for (int i = 0; i < items.size(); i++) {
                                sequences[i] = items.get(i).getName();
                                numbers[i] = items.get(i).getId();
                            }

                            // Fill the city input and select the saved city
                            VerificationStep2Activity activity = (VerificationStep2Activity) view;
                            // Unboxing happens here, so a null cityId throws once a response with
                            // a body arrives.
                            int selectedCityId = cityId;
                            // Position i in this adapter matches numbers[i], which the click
                            // listeners below rely on.
                            ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, R.layout.dropdown_menu_popup_item, sequences);
                            if (registration) {
                                // Ids below 1, such as -1, skip preselection. For example, cityId
                                // 5 with numbers [2, 5, 9] shows sequences[1] and stores 5.
                                if (selectedCityId >= 1) {
                                    for (int i = 0; i < numbers.length; i++) {
                                        // The loop does not stop at a match, so if ids repeat, the
                                        // last matching entry is shown.
                                        if (numbers[i] == selectedCityId) {
                                            activity.registrationCityView.setText(sequences[i]);
                                            activity.registrationRequest.setCityId(numbers[i]);
                                        }
                                    }
                                }
                                activity.registrationCityView.setAdapter(adapter);
                                // The listener receives the same numbers array as the adapter's
                                // names, so positions stay in step.
                                activity.registrationCityView.setOnItemClickListener(new RegistrationCityClickListener(activity, numbers));
                            } else {
                                // Same preselection as the registration branch, applied to the
                                // residence view and residenceRequest.
                                if (selectedCityId >= 1) {
                                    for (int i = 0; i < numbers.length; i++) {
                                        if (numbers[i] == selectedCityId) {
                                            activity.residenceCityView.setText(sequences[i]);
                                            activity.residenceRequest.setCityId(numbers[i]);
                                        }
                                    }
                                }
                                activity.residenceCityView.setAdapter(adapter);
                                // Replaces any earlier residence city listener with one over this
                                // region's ids.
                                activity.residenceCityView.setOnItemClickListener(new ResidenceCityClickListener(activity, numbers));
                            }
                        }
                        ((VerificationStep2Activity) view).hideProgress();
                    }

                    // On failure the earlier city list and listener remain, and only progress is
                    // hidden.
                    @Override
                    public void onFailure(Call<ResponseCityesbyRegionID> call, Throwable throwable) {
                        // Callback is destroyed
                        if (view == null) return;

                        // Hide progress
                        ((VerificationStep2Activity) view).hideProgress();
                    }
                });
    }
}
