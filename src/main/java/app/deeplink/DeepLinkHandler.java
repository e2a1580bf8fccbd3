/*
 * Firebase Dynamic Links success handler that routes by the link's last path segment. "payment"
 * opens Pay over Home for a userId. "FORGOT_PASSWORD" opens password reset with a username and
 * code. A path containing "market" opens a post, or Login when the stored session is not valid.
 * "CHANGE_PASSWORD" passes a code to Login or Home. Routes that start screens call finishAffinity
 * to close this activity and those below it with the same affinity. A null result or link, an
 * unparsable id or an unmatched path starts nothing.
 */
package app.deeplink;

import androidx.lifecycle.ViewModelKt;

import android.content.Intent;
import android.net.Uri;

import com.dalmeto.cash.ui.deeplink.DeepLinkActivity;
import com.dalmeto.cash.ui.forgot_pass.ForgotPassActivity;
import com.dalmeto.cash.ui.home.HomeActivity;
import com.dalmeto.cash.ui.login.LoginActivity;
import com.dalmeto.cash.ui.my_profile.MyProfileViewModel;
import com.dalmeto.cash.ui.pay.PayActivity;
import com.dalmeto.cash.ui.post_detail_activity.PostDetailActivity;

import app.ui.profile.SwitchProfileCoroutine;

import com.google.android.gms.tasks.OnSuccessListener;

public final class DeepLinkHandler implements OnSuccessListener {
    public final DeepLinkActivity activity;

    @Override
    public final void onSuccess(Object result) {
        DeepLinkActivity deepLinkActivity = this.activity;
        com.google.firebase.dynamiclinks.PendingDynamicLinkData linkData = (com.google.firebase.dynamiclinks.PendingDynamicLinkData) result;
        // A null result or null link is ignored, and this activity stays open.
        if (linkData != null) {
            String link;
            Uri parse = linkData.getLink();
            if (parse == null) {
                return;
            }
            String lastPathSegment = parse.getLastPathSegment();
            timber.log.Timber.Tree logger = timber.log.Timber.asTree();
            logger.d("Path %s", lastPathSegment);
            String str = "payment";
            Intent intent;
            if (str.equals(lastPathSegment)) {
                // When the current profile is a business one and there is more than one profile, a
                // switch-profile coroutine is launched in the view model scope; it is not awaited
                // before the activities start.
                if (deepLinkActivity.linkHandler.getCurrent().isBusiness() && deepLinkActivity.linkHandler.getAll().size() > 1) {
                    MyProfileViewModel myProfileViewModel = deepLinkActivity.viewModel;
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(myProfileViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SwitchProfileCoroutine(myProfileViewModel, null));
                }
                long userId;
                try {
                    // A missing or non-numeric userId makes parseLong throw NumberFormatException,
                    // which ends handling; e.g. "?userId=42" gives 42.
                    userId = Long.parseLong(parse.getQueryParameter("userId"));
                } catch (NumberFormatException e) {
                    return;
                }
                intent = new Intent(deepLinkActivity, PayActivity.class);
                intent.putExtra("key_id", userId);
                // Home is placed under Pay, so Back from Pay returns to Home.
                deepLinkActivity.startActivities(new Intent[]{new Intent(deepLinkActivity, HomeActivity.class), intent});
                deepLinkActivity.finishAffinity();
                return;
            } else {
                str = "FORGOT_PASSWORD";
                String queryParameter;
                if (str.equals(lastPathSegment)) {
                    String code = parse.getQueryParameter("code");
                    queryParameter = parse.getQueryParameter("username");
                    intent = new Intent(deepLinkActivity, ForgotPassActivity.class);
                    intent.putExtra("USERNAME", queryParameter);
                    intent.putExtra("CODE", code);
                    // 65536 is Intent.FLAG_ACTIVITY_NO_ANIMATION, which suppresses the transition.
                    intent.addFlags(65536);
                    deepLinkActivity.startActivity(intent);
                    deepLinkActivity.finishAffinity();
                    return;
                } else {
                    // Matches "market" anywhere in the path; e.g. /market/123 gives the post id
                    // 123 from its last segment.
                    if (parse.getPathSegments().contains("market")) {
                        // Without a valid stored session the user goes to Login instead, and the
                        // post id is not passed on.
                        if (deepLinkActivity.settings.isStoredSessionValid()) {
                            long postId;
                            try {
                                postId = Long.valueOf(parse.getLastPathSegment());
                            } catch (NumberFormatException e) {
                                return;
                            }
                            intent = new Intent(deepLinkActivity, HomeActivity.class);
                            Intent intent2 = new Intent(deepLinkActivity, PostDetailActivity.class);
                            intent2.putExtra("post_id", postId);
                            intent2.putExtra("post_edited", false);
                            intent2.putExtra("is_from_chat", false);
                            intent2.putExtra("show_my_post", false);
                            // Home is stacked under PostDetail, as in the payment route.
                            deepLinkActivity.startActivities(new Intent[]{intent, intent2});
                            deepLinkActivity.finishAffinity();
                            return;
                        }
                        intent = new Intent(deepLinkActivity, LoginActivity.class);
                        intent.addFlags(65536);
                        deepLinkActivity.startActivity(intent);
                        // There is no return after the Login route, so the CHANGE_PASSWORD check
                        // below still runs for this link.
                        deepLinkActivity.finishAffinity();
                    }
                    str = "CHANGE_PASSWORD";
                    // The code goes under DEEP_LINK to Login when logged out and to Home when
                    // logged in; both start without animation.
                    if (str.equals(lastPathSegment)) {
                        String queryParameter2 = parse.getQueryParameter("code");
                        if (!deepLinkActivity.settings.isStoredSessionValid()) {
                            logger.d("Logged out");
                            intent = new Intent(deepLinkActivity, LoginActivity.class);
                            intent.putExtra("DEEP_LINK", queryParameter2);
                            intent.addFlags(65536);
                            deepLinkActivity.startActivity(intent);
                        } else {
                            logger.d("Logged in");
                            Intent intent3 = new Intent(deepLinkActivity, HomeActivity.class);
                            intent3.putExtra("DEEP_LINK", queryParameter2);
                            intent3.addFlags(65536);
                            deepLinkActivity.startActivity(intent3);
                        }
                        deepLinkActivity.finishAffinity();
                    }
                }
            }
        }
    }

    public DeepLinkHandler(DeepLinkActivity deepLinkActivity) {
        this.activity = deepLinkActivity;
    }
}
