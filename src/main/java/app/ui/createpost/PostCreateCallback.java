/*
 * Handles the Retrofit result of a create-post call for the AddPostImagesActivity held in
 * ActivityRef.owner. Every outcome that reaches an owner hides the activity's progress view. Only
 * a successful HTTP response whose body reports isValue true goes on to show a non-cancelable
 * confirmation dialog, whose listener is a PickerResultListener.
 */
package app.ui.createpost;

import app.alert.ConfirmAlertDialog;

import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.response_create_post.ResponseCreatePost;
import com.dalmeto.cash.ui.market.create_step_3.AddPostImagesActivity;


import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PostCreateCallback implements Callback<ResponseCreatePost> {
    public final ActivityRef activityRef;

    public PostCreateCallback(ActivityRef activityRef2) {
        this.activityRef = activityRef2;
    }

    @Override
    public void onResponse(Call<ResponseCreatePost> call, Response<ResponseCreatePost> response) {
        // A null owner means there is no activity to update, so the response is dropped.
        if (this.activityRef.owner == null) {
            return;
        }
        // An unsuccessful status, a null body or a false isValue all count as failure, and each
        // only hides the progress view.
        if (!response.isSuccessful() || response.body() == null || !((ResponseCreatePost) response.body()).isValue()) {
            ((AddPostImagesActivity) this.activityRef.owner).progressView.setVisibility(8);
            return;
        }
        AddPostImagesActivity addPostImagesActivity = (AddPostImagesActivity) this.activityRef.owner;
        addPostImagesActivity.progressView.setVisibility(8);
        ConfirmAlertDialog.Builder dialog = new ConfirmAlertDialog.Builder(addPostImagesActivity);
        dialog.message = addPostImagesActivity.getString(R.string.post_will_be_published);
        dialog.positiveText = addPostImagesActivity.getResources().getString(R.string.ok_lav);
        dialog.cancelable = false;
        dialog.listener = new PickerResultListener(addPostImagesActivity);
        new ConfirmAlertDialog(dialog).show();
    }

    @Override
    public void onFailure(Call<ResponseCreatePost> call, Throwable th) {
        // A transport failure only hides the progress view, and only while an owner is still set.
        if (this.activityRef.owner == null) {
            return;
        }
        ((AddPostImagesActivity) this.activityRef.owner).progressView.setVisibility(8);
    }
}
