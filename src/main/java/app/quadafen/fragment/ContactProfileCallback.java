/*
 * Handles the contact-profile reply that comes before an unshare. It clears the progress view and
 * asks the user to confirm, using the contact's display name. An error reply or an empty body only
 * clears the progress view.
 */
package app.quadafen.fragment;

import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.modelResponseWalletData.response_contact_profile.ResponseGetContactProfile;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactProfileCallback implements Callback<ResponseGetContactProfile> {


    public final QuadaFenPresenter presenter;

    public ContactProfileCallback(QuadaFenPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<ResponseGetContactProfile> call, Response<ResponseGetContactProfile> response) {
        // The fragment sets view to null in onDestroy, so a reply that arrives after that is
        // dropped before it touches any view.
        if (presenter.view == null)
            return;

        ((QuadaFenFragment) presenter.view).hideProgress();

        if (!response.isSuccessful())
            return;

        if (response.body() == null)
            return;

        ResponseGetContactProfile profile = response.body();

        // A profile with no brand name is named by its first and last name joined by one space;
        // otherwise the brand name fills the message.
        if (profile.getBrandName() == null) {
            String fullName = profile.getFirstName() + " " + profile.getLastName();
            ((QuadaFenFragment) presenter.view).showUnshareDialog(presenter.context.getString(R.string.shared_wallet_are_you_sure, fullName));
        }
        else {
            ((QuadaFenFragment) presenter.view).showUnshareDialog(presenter.context.getString(R.string.shared_wallet_are_you_sure, profile.getBrandName()));
        }


    }

    @Override
    public void onFailure(Call<ResponseGetContactProfile> call, Throwable t) {
        if (presenter.view == null)
            return;

        ((QuadaFenFragment) presenter.view).hideProgress();
    }
}
