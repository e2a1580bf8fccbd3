/*
 * First of two chained requests that prepare step two. It turns the region list into parallel name
 * and id arrays, then fetches the saved step-two addresses with a VerificationFetchCallback that
 * receives those arrays. Index i in both arrays is the same region, so a dropdown position maps
 * straight to an id. A detached view stops both paths without touching progress.
 */
package app.ui.verification.step2;

import com.dalmeto.cash.networking.model.response_verification_step_2.ResponseGetRegions;
import com.dalmeto.cash.networking.model.response_verification_step_2.ValueItem;
import com.dalmeto.cash.ui.verification_flow.step2.VerificationStep2Activity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegionsFetchCallback implements Callback<ResponseGetRegions> {
    public final VerificationStep2Presenter presenter;

    public RegionsFetchCallback(VerificationStep2Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Progress stays shown until VerificationFetchCallback or onFailure hides it, and a null body
     * hides it and ends here without the second request.
     */
    @Override
    public void onResponse(Call<ResponseGetRegions> call, Response<ResponseGetRegions> response) {
        // Callback is destroyed
        if (this.presenter.view == null) return;

        // Pare body into model
        if(response.body() != null) {
            // =====================================
            // Regions
            // =====================================
            // Extract data
            List<ValueItem> items = response.body().getValue();
            // The arrays run in parallel: regions [{id 3, North}, {id 7, South}] give names
            // [North, South] and ids [3, 7], so position 1 yields id 7.
            String[] sequences = new String[items.size()];
            int[] numbers = new int[items.size()];
            // An empty list gives empty arrays and still triggers the second request.
            for(int i = 0; i < items.size(); i++) {
                sequences[i] = items.get(i).getName();
                numbers[i] = items.get(i).getId();
            }

            // =====================================
            // Get getVerificationStepTwo
            // =====================================
            this.presenter.api
                    .getVerificationStep2()
                    .enqueue(new VerificationFetchCallback(this.presenter, sequences, numbers));

        } else {
            // Hide progress
            ((VerificationStep2Activity) this.presenter.view).hideProgress();
        }
    }

    /**
     * A failure ends the chain: the saved addresses are not requested, and only progress is
     * hidden.
     */
    @Override
    public void onFailure(Call<ResponseGetRegions> call, Throwable throwable) {
        // Callback is destroyed
        if (this.presenter.view == null) return;

        // Hide progress
        ((VerificationStep2Activity) this.presenter.view).hideProgress();
    }
}
