/*
 * Kotlin function reference to the profile view model's unFollow. Invoking it sends an unfollow
 * request for the view model's userId, hands the reply to UnheartCallback, and returns Unit
 * without waiting.
 */
package app.contacts;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;

public final class UnfollowAction extends FunctionReferenceImpl implements Function0 {
    public UnfollowAction(UserProfileViewModel userProfileViewModel) {
        super(0, userProfileViewModel, UserProfileViewModel.class, "unFollow", "unFollow()V", 0);
    }

    @Override
    public Object invoke() {
        UserProfileViewModel userProfileViewModel = (UserProfileViewModel) this.receiver;
        // userId is read when the reference is invoked, so the field's current value is used.
        Call<Void> unfollowUser = userProfileViewModel.restApi.unfollowUser(userProfileViewModel.userId);
        Intrinsics.checkNotNullExpressionValue(unfollowUser, "restApi.unfollowUser(userId)");
        unfollowUser.enqueue(new UnheartCallback(userProfileViewModel));
        return Unit.INSTANCE;
    }
}
