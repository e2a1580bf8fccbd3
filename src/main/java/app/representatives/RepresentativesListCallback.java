/*
 * Delivers the representatives list to the view model. A successful reply with a body posts that
 * list. An error reply, a missing body or a network failure posts an empty list, so observers
 * receive a non-null list for each outcome of the request.
 */
package app.representatives;

import com.dalmeto.cash.networking.model.representative.Representative;
import com.dalmeto.cash.ui.representatives.RepresentativesViewModel;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class RepresentativesListCallback implements Callback<List<Representative>> {
    public final RepresentativesViewModel model;

    public RepresentativesListCallback(RepresentativesViewModel model) {
        this.model = model;
    }

    @Override
    public void onResponse(Call<List<Representative>> call, Response<List<Representative>> response) {
        // If response is success.
        if (response.isSuccessful() && response.body() != null) {
            // postValue lets this background callback update observers on the main thread.
            this.model.representatives.postValue(response.body());
        } else {
            // A failed response or a missing body posts an empty list.
            this.model.representatives.postValue(Collections.emptyList());
        }
    }

    @Override
    public void onFailure(Call<List<Representative>> call, Throwable t) {
        // A network failure posts an empty list.
        this.model.representatives.postValue(Collections.emptyList());
    }
}
