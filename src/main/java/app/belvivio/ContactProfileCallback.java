/*
 * Retrofit callback for the contact-profile request. With a body, it fills the profile activity's
 * name, nickname and circular avatar, stores the wallet id in the shared QuadaFenState and reveals
 * the content. With an error body, it asks the activity to show an error. The response path and
 * onFailure both hide the loading indicator first. All UI work goes through model.listener, which
 * is cast to QuadaFenProfileActivity and so must be one.
 */
package app.belvivio;

import com.dalmeto.cash.networking.error_model.Error;
import com.dalmeto.cash.networking.model.modelResponseWalletData.response_contact_profile.ResponseGetContactProfile;
import com.dalmeto.cash.ui.shared_wallet_profile.QuadaFenProfileActivity;

import app.base.AppRequestBuilder;
import app.ui.profile2.ImageSize;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactProfileCallback implements Callback<ResponseGetContactProfile> {
    public final QuadaFenState model;

    public ContactProfileCallback(QuadaFenState quadaFenState) {
        this.model = quadaFenState;
    }

    @Override
    public void onResponse(Call<ResponseGetContactProfile> call, Response<ResponseGetContactProfile> response) {
        QuadaFenState.Callback callback = this.model.listener;
        // A null listener means there is no screen to update, so the whole response is dropped,
        // error body included.
        if (callback == null) {
            return;
        }
        ((QuadaFenProfileActivity) callback).hideLoading();
        if (response.body() != null) {
            ResponseGetContactProfile responseGetContactProfile = response.body();
            QuadaFenProfileActivity quadaFenProfileActivity = (QuadaFenProfileActivity) this.model.listener;
            // A brand name wins when present; otherwise first and last name are joined with a
            // space, e.g. first "A" and last "B" give "A B".
            if (responseGetContactProfile.getBrandName() == null) {
                quadaFenProfileActivity.displayName = responseGetContactProfile.getFirstName() + " " + responseGetContactProfile.getLastName();
            } else {
                quadaFenProfileActivity.displayName = responseGetContactProfile.getBrandName();
            }
            String nickname = "@" + responseGetContactProfile.getNickname();
            // Glide.with is cast to AppRequestManager, so the app's Glide setup must return that
            // type.
            AppRequestBuilder request = ((app.base.AppRequestManager) com.bumptech.glide.Glide.with(quadaFenProfileActivity)).load(responseGetContactProfile.getPhoto());
            // A medium-sized copy of the photo is loaded first as the thumbnail
            request.thumbnail(((app.base.AppRequestManager) com.bumptech.glide.Glide.with(quadaFenProfileActivity)).load(common.util.ViewModelUtils.getImageUrl(responseGetContactProfile.getPhoto(), ImageSize.medium)));
            request.apply(RequestOptions.circleCropTransform()).into(quadaFenProfileActivity.avatarView);
            quadaFenProfileActivity.nameView.setText(quadaFenProfileActivity.displayName);
            quadaFenProfileActivity.nicknameView.setText(nickname);
            // ShareWalletAction later sends this id, so sharing before this response arrives sends
            // the field's default of 0.
            this.model.walletId = response.body().getId();
            ((QuadaFenProfileActivity) this.model.listener).contentView.setVisibility(0);
        }
        if (response.errorBody() != null) {
            StringBuilder sb2 = new StringBuilder();
            Gson gson = new Gson();
            try {
                // showError runs only if the body reads and parses; any exception is printed and
                // no error is shown.
                sb2.append(gson.fromJson(response.errorBody().string(), Error.class).getMessage());
                ((QuadaFenProfileActivity) this.model.listener).showError();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Call<ResponseGetContactProfile> call, Throwable th) {
        QuadaFenState quadaFenState = this.model;
        QuadaFenState.Callback callback = quadaFenState.listener;
        if (callback != null) {
            ((QuadaFenProfileActivity) callback).hideLoading();
        }
    }
}
