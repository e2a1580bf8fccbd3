/*
 * Retrofit callback that turns the result of a profile save request into a true or false single
 * event on the view model's saveResult.
 */
package app.ui.profile;

import com.dalmeto.cash.ui.my_profile.MyProfileViewModel;

import app.dialog.SingleEvent;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MyProfileCallback implements Callback<Boolean> {

    public final MyProfileViewModel viewModel;

    public MyProfileCallback(MyProfileViewModel myProfileViewModel) {
        this.viewModel = myProfileViewModel;
    }

    @Override // retrofit2.Callback
    public void onFailure(Call<Boolean> call, Throwable t) {
        // A network or conversion failure is reported as not saved.
        this.viewModel.saveResult.setValue(new SingleEvent<>(Boolean.FALSE));
    }

    @Override // retrofit2.Callback
    public void onResponse(Call<Boolean> call, Response<Boolean> response) {
        Boolean b = response.body();
        // A null body, as with an error status, also counts as not saved.
        if (b == null) {
            b = Boolean.FALSE;
        }
        boolean saved = b;
        this.viewModel.saveResult.setValue(new SingleEvent<>(saved));
    }
}
