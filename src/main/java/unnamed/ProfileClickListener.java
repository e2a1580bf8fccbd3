/*
 * Dispatches the profile screen's nine button actions by kind, from 0 to 8, casting the stored
 * activity and user on each click. Most kinds start another screen with user fields as extras.
 * Kind 3 updates the share-wallet button, kind 4 shows a block or unblock confirmation, and any
 * other kind throws a NullPointerException.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.chat.ConversationActivity;
import com.dalmeto.cash.ui.contacts.ProfileActivity;
import com.dalmeto.cash.ui.pay.PayActivity;
import com.dalmeto.cash.ui.post.PostListActivity;
import com.dalmeto.cash.ui.profile_flow.FullScreenImageActivity;
import com.dalmeto.cash.ui.qr.QrShowActivity;
import com.dalmeto.cash.user.User;

import app.profile.ShareWalletButton;
import app.alert.ConfirmAlertDialog;
import app.contacts.BlockContactListener;
import app.client.core.ui.market.posts.PostListCompanion;

import java.util.Objects;

public final class ProfileClickListener implements View.OnClickListener {

	// Selects which profile action this listener performs
	public final int kind;
	public final Object activity;
	public final Object user;

	@Override
	public final void onClick(View view) {
		String it;
		switch (kind) {
			case 0:
				Activity activity = (ProfileActivity) this.activity;
				String website = ((User) this.user).getWebsite();
				// With no website nothing happens; any non-null string is parsed and handed to a
				// VIEW intent.
				if (website != null) {
					int REQUEST_CODE = ProfileActivity.REQUEST_CODE;
					// requireNonNull throws if the activity field is null, before any intent is
					// built.
					Objects.requireNonNull(activity);
					activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(website)));
				}
				return;
			case 1:
				Activity context = (ProfileActivity) this.activity;
				String photo = ((User) this.user).getPhoto();
				it = photo != null ? photo : "";
				int REQUEST_CODE2 = ProfileActivity.REQUEST_CODE;
				Objects.requireNonNull(context);
				// A missing photo is treated as empty, and an empty URL opens nothing.
				boolean hasPhoto = it.length() != 0;
				if (hasPhoto) {
					kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
					kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "imageUrl");
					Intent intent = new Intent(context, FullScreenImageActivity.class);
					intent.putExtra("EXTRA_IMAGE_URL", it);
					context.startActivity(intent);
				}
				return;
			case 2:
				Activity context2 = (ProfileActivity) this.activity;
				User user = (User) this.user;
				int REQUEST_CODE3 = ProfileActivity.REQUEST_CODE;
				Objects.requireNonNull(context2);
				// A null user skips the QR screen; a null photo is sent as an empty string.
				if (user != null) {
					Intent intent2 = new Intent(context2, QrShowActivity.class);
					intent2.putExtra("EXTRA_QR_KEY", user.getQr());
					intent2.putExtra("EXTRA_SUB_QR_KEY", user.getSubQr());
					intent2.putExtra("EXTRA_USER_NAME", user.getDisplayName());
					intent2.putExtra("EXTRA_BRAND_NAME", user.getBrandName());
					String userPhoto = user.getPhoto();
					intent2.putExtra("EXTRA_USER_PROFILE_IMAGE", userPhoto != null ? userPhoto : "");
					context2.startActivity(intent2, null);
				}
				return;
			case 3:
				ProfileActivity activity2 = (ProfileActivity) this.activity;
				ShareWalletButton action = ((User) this.user).getShareWalletButtonStatus();
				// A null button status falls back to NONE before the button is set with the
				// display name.
				if (action == null) {
					action = ShareWalletButton.NONE;
				}
				ProfileActivity.setShareWalletButton(activity2, action, ((User) this.user).getDisplayName(), null, 4);
				return;
			case 4:
				ProfileActivity context3 = (ProfileActivity) this.activity;
				User user2 = (User) this.user;
				int REQUEST_CODE4 = ProfileActivity.REQUEST_CODE;
				String string = context3.getString(R.string.block);
				kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.block)");
				// The question is formatted with the user's display name as its argument.
				String string2 = context3.getString(R.string.do_you_want_to_block, user2.getDisplayName());
				kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.do_yo…_block, user.displayName)");
				String labelButton1 = string;
				String message = string2;
				// The block texts are the default; when the viewer has already blocked this user,
				// the button label and the question switch to their unblock versions.
				if (user2.isBlockedByMe()) {
					String string3 = context3.getString(R.string.unblock);
					kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.unblock)");
					labelButton1 = string3;
					String string4 = context3.getString(R.string.do_you_want_to_unblock, user2.getDisplayName());
					kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.do_yo…nblock, user.displayName)");
					message = string4;
				}
				ConfirmAlertDialog.Builder builder = new ConfirmAlertDialog.Builder(context3);
				builder.message = message;
				builder.positiveText = labelButton1;
				String string5 = context3.getString(R.string.cancel);
				builder.negativeText = string5;
				// The listener is built with the activity and the user, and it is attached to the
				// dialog before the dialog is shown.
				BlockContactListener contactListener = new BlockContactListener(context3, user2);
				builder.listener = contactListener;
				new ConfirmAlertDialog(builder).show();
				return;
			case 5:
				androidx.fragment.app.FragmentActivity context4 = (ProfileActivity) this.activity;
				User user3 = (User) this.user;
				int REQUEST_CODE5 = ProfileActivity.REQUEST_CODE;
				Objects.requireNonNull(context4);
				if (user3 != null) {
					// A null user skips the pay screen; otherwise the id and display name go as
					// key_id and key_name, the same keys the representative payment flow uses.
					long userId = user3.getUserId();
					String displayName = user3.getDisplayName();
					Intent payIntent = new Intent(context4, PayActivity.class);
					payIntent.putExtra("key_id", userId);
					payIntent.putExtra("key_name", displayName);
					// Request code 1234 identifies the pay screen's result when it returns to this
					// activity.
					context4.startActivityForResult(payIntent, 1234);
				}
				return;
			case 6:
				// The dial URI is built by concatenation, so a number 5551234 becomes tel:5551234;
				// the DIAL action opens the dialer without placing the call.
				Intent intent3 = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + ((User) this.user).getContactNumber()));
				((ProfileActivity) this.activity).startActivity(intent3);
				return;
			case 7:
				ProfileActivity activity3 = (ProfileActivity) this.activity;
				long userId2 = ((User) this.user).getUserId();
				String displayName2 = ((User) this.user).getDisplayName();
				String cognitoSub = ((User) this.user).getCognitoSub();
				// Opens a profile-type conversation with the user's id, display name and
				// cognitoSub; the null arguments and the trailing 4 are passed unchanged.
				ConversationActivity.Companion.openConversation(ConversationActivity.TYPE_PROFILE, activity3, userId2, null, displayName2, cognitoSub, null, 4);
				return;
			case 8:
				Activity context5 = (ProfileActivity) this.activity;
				long userId3 = ((User) this.user).getUserId();
				int REQUEST_CODE6 = ProfileActivity.REQUEST_CODE;
				Objects.requireNonNull(context5);
				PostListCompanion postListCompanion = PostListActivity.Companion;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context5, "context");
				Intent proListIntent = new Intent(context5, PostListActivity.class);
				// The posts list receives only the user id, under the key userId.
				proListIntent.putExtra("userId", userId3);
				context5.startActivity(proListIntent);
				return;
			default:
				// Unknown kinds throw a NullPointerException.
				throw null;
		}
	}

	public ProfileClickListener(int kind, Object activity, Object user) {
		this.kind = kind;
		this.activity = activity;
		this.user = user;
	}

}
