/*
 * Delivers the contact chat profile request started in ChatViewModel's constructor. A successful
 * response with a body is stored in userProfileLiveData. Error responses, empty bodies and
 * failures leave it unchanged.
 */
package app.chat.conversation;

import com.dalmeto.cash.networking.model.response_chat_message.ResponseChatUserProfile;

import kotlin.jvm.internal.Intrinsics;

public final class UserProfileCallback implements retrofit2.Callback<ResponseChatUserProfile> {
    public final ChatViewModel viewModel;

    public UserProfileCallback(ChatViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(retrofit2.Call<ResponseChatUserProfile> call, retrofit2.Response<ResponseChatUserProfile> response) {
        ResponseChatUserProfile responseChatUserProfile;
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        if (response.isSuccessful() && (responseChatUserProfile = response.body()) != null) {
            // setValue rather than postValue, so this depends on Retrofit delivering callbacks on
            // the main thread, its Android default.
            this.viewModel.userProfileLiveData.setValue(responseChatUserProfile);
        }
    }

    @Override
    public void onFailure(retrofit2.Call<ResponseChatUserProfile> call, Throwable throwable) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(throwable, "t");
    }
}
