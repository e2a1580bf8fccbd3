/*
 * Handles a tap on a recently searched user by running one of three actions chosen by the ordinal
 * of the fragment's mode: a share-wallet dialog, the conversation screen, or adding the user as a
 * representative. The representative path first converts the user's button status into a
 * UserRepStatus.
 */
package app.contacts;

import androidx.fragment.app.FragmentActivity;

import app.profile.ShareAction;
import com.dalmeto.cash.networking.model.modelResponseWalletData.response_contacts.UserRepStatus;
import com.dalmeto.cash.ui.chat.ConversationActivity;
import com.dalmeto.cash.ui.contacts.DalmetoNetworkFragment;
import com.dalmeto.cash.user.User;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to DalmetoNetworkFragment.recentItemClick. The action depends on the fragment's
 * mode.
 */
public final class RecentItemClickHandler extends FunctionReferenceImpl implements Function1 {
    public RecentItemClickHandler(DalmetoNetworkFragment dalmetoNetworkFragment) {
        super(1, dalmetoNetworkFragment, DalmetoNetworkFragment.class, "recentItemClick", "recentItemClick(Lcom/dalmeto/cash/user/User;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        UserRepStatus userRepStatus;
        User user = (User) obj;
        Intrinsics.checkNotNullParameter(user, "p1");
        DalmetoNetworkFragment dalmetoNetworkFragment = (DalmetoNetworkFragment) this.receiver;
        // Only ordinals 0, 1 and 3 have actions. Any other ordinal, such as 2, leaves the tap
        // without effect.
        int ordinal = dalmetoNetworkFragment.mode.ordinal();
        if (ordinal == 0) {
            dalmetoNetworkFragment.showShareWalletDialog(user.getUserId(), user.getDisplayName());
        } else if (ordinal == 1) {
            ConversationActivity.Companion companion = ConversationActivity.Companion;
            FragmentActivity requireActivity = dalmetoNetworkFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            // Opens a conversation using the user's id, display name and getCognitoSub value.
            ConversationActivity.Companion.start$default(companion, requireActivity, user.getUserId(), null, user.getDisplayName(), user.getCognitoSub(), null, 36);
        } else if (ordinal == 3) {
            ShareAction representativeButtonStatus = user.getRepresentativeButtonStatus();
            // A user with no button status counts as OTHERS.
            if (representativeButtonStatus == null) {
                userRepStatus = UserRepStatus.OTHERS;
            } else {
                // Maps ShareAction by ordinal: 0 to NONE, 1 to MY_PENDING, 2 to MY_APPROVED and 3
                // to OTHERS. A higher ordinal throws NoWhenBranchMatchedException.
                int ordinal2 = representativeButtonStatus.ordinal();
                if (ordinal2 == 0) {
                    userRepStatus = UserRepStatus.NONE;
                } else if (ordinal2 == 1) {
                    userRepStatus = UserRepStatus.MY_PENDING;
                } else if (ordinal2 == 2) {
                    userRepStatus = UserRepStatus.MY_APPROVED;
                } else if (ordinal2 == 3) {
                    userRepStatus = UserRepStatus.OTHERS;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            }
            // For a NONE user the stored button status becomes ADDED before the request, but
            // addRepresentative still receives NONE, the status from before the tap. For example,
            // a status with ordinal 0 marks the user ADDED and passes NONE.
            if (userRepStatus == UserRepStatus.NONE) {
                user.setRepresentativeButtonStatus(ShareAction.ADDED);
            }
            dalmetoNetworkFragment.addRepresentative(user.getUserId(), user.getDisplayName(), userRepStatus);
        }
        return Unit.INSTANCE;
    }
}
