package app.chat.conversation;

import com.dalmeto.cash.networking.model.response_chat_message.ResponseChatUserProfile;

import f0.s.b.k;

public final class UserProfileCallback implements m0.f_2<ResponseChatUserProfile> {
    public final ChatViewModel viewModel;

    public UserProfileCallback(ChatViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void a(m0.d<ResponseChatUserProfile> call, m0.a0_2<ResponseChatUserProfile> response) {
        ResponseChatUserProfile responseChatUserProfile;
        k.f(call, "call");
        k.f(response, "response");
        // userProfileLiveData is updated only when response.a() is true and the body is non-null.
        // Otherwise the previous value stays.
        if (response.a() && (responseChatUserProfile = response.b) != null) {
            this.viewModel.userProfileLiveData.k(responseChatUserProfile);
        }
    }

    @Override
    public void b(m0.d<ResponseChatUserProfile> call, Throwable throwable) {
        k.f(call, "call");
        k.f(throwable, "t");
    }
}
