/*
 * Kotlin function reference to the profile view model's follow. Invoking it sends a follow request
 * for the view model's userId, lets FollowCallback apply the reply, and returns Unit before the
 * reply arrives.
 */
package app.contacts;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;

public final class FollowAction extends FunctionReferenceImpl implements Function0 {
    public FollowAction(UserProfileViewModel userProfileViewModel) {
        super(0, userProfileViewModel, UserProfileViewModel.class, "follow", "follow()V", 0);
    }

    @Override
    public Object invoke() {
        UserProfileViewModel userProfileViewModel = (UserProfileViewModel) this.receiver;
        Call<Void> followUser = userProfileViewModel.restApi.followUser(userProfileViewModel.userId);
        Intrinsics.checkNotNullExpressionValue(followUser, "restApi.followUser(userId)");
        followUser.enqueue(new FollowCallback(userProfileViewModel));
        return Unit.INSTANCE;
    }
}
