/*
 * Handles the payment detail request result and fills the PaymentDetailActivity with it. Both
 * success and failure first need the presenter's view and then hide the loading indicator. With a
 * body present, it writes the date, amount, names, avatars and description. Sender and recipient
 * names become links to their profiles unless that person is removed or is the logged-in user. The
 * presenter's view is cast to PaymentDetailActivity, so it must be that activity or null.
 */
package app.payment.detail;

import android.widget.TextView;

import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.response_payment_detail.ResponsePaymentDetail;
import com.dalmeto.cash.ui.payment_detail.PaymentDetailActivity;

import app.profile.UserProfile;
import app.ui.profile2.AppUtils;
import app.ui.profile2.DateFormatUtils;
import common.util.ViewModelUtils;

import java.util.Objects;

import retrofit2.Response;
import androidx.core.content.ContextCompat;
import retrofit2.Call;
import retrofit2.Callback;

public class PaymentDetailCallback implements Callback<ResponsePaymentDetail> {
    public final PaymentDetailPresenter presenter;

    public PaymentDetailCallback(PaymentDetailPresenter paymentDetailPresenter) {
        this.presenter = paymentDetailPresenter;
    }

    @Override
    public void onResponse(Call<ResponsePaymentDetail> call, Response<ResponsePaymentDetail> response) {
        PaymentDetailPresenter.PaymentDetailView paymentDetailView = this.presenter.view;
        // With no view attached, the result is dropped and nothing on screen changes.
        if (paymentDetailView == null) {
            return;
        }
        ((PaymentDetailActivity) paymentDetailView).loadingView.setVisibility(8);
        Object body = response.body();
        // Retrofit gives a null body for unsuccessful statuses, so in that case only the loader is
        // hidden and the fields stay empty.
        if (body != null) {
            PaymentDetailPresenter.PaymentDetailView currentView = this.presenter.view;
            ResponsePaymentDetail detail = (ResponsePaymentDetail) body;
            PaymentDetailActivity activity = (PaymentDetailActivity) currentView;
            Objects.requireNonNull(activity);
            String recipientName = detail.getRecipientName();
            UserProfile profile = activity.session.getUserData();
            UserProfile.AccountType accountType = profile.accountType;
            UserProfile.AccountType business = UserProfile.AccountType.Business;
            // Only business accounts get a suffix. If the payment's userId equals the user's own
            // id, the name gains the R.string.your text; otherwise a representative recipient
            // gains the R.string.representative text. For example, name X with a matching id
            // becomes "X (" + your text + ")".
            if (accountType == business) {
                if (detail.getUserId() == profile.userId) {
                    recipientName = detail.getRecipientName() + " (" + activity.getString(R.string.your) + ")";
                } else if (detail.isRecipientRepresentative()) {
                    recipientName = detail.getRecipientName() + " (" + activity.getString(R.string.representative) + ")";
                }
            }
            // The formatted amount is followed by a space and the amd string resource.
            String amount = AppUtils.getInstance().formatDecimal(detail.getAmount()) + " " + activity.getString(R.string.amd);
            // Parses the server timestamp with milliseconds and a zone offset and re-emits it as
            // abbreviated month, day, year and 24-hour time.
            String date = DateFormatUtils.convertDate("yyyy-MM-dd'T'HH:mm:ss.SSSZ", "MMM dd, yyyy, HH:mm", detail.getDate());
            activity.dateText.setText(date);
            activity.amountText.setText(amount);
            // The suffixed recipientName is shown here, while the avatar below gets the plain name
            // from the response.
            activity.recipientNameText.setText("@" + recipientName);
            activity.subcategoryText.setText(detail.getSubcategory());
            activity.senderNameText.setText(new StringBuilder("@").append(detail.getSenderName()).toString());
            // Representative recipients are drawn with the Individual avatar style and all other
            // recipients as Business; the sender always uses Individual.
            UserProfile.AccountType recipientType = detail.isRecipientRepresentative() ? UserProfile.AccountType.Individual : business;
            activity.senderAvatar.setProfile(detail.getSenderProfilePicture(), UserProfile.AccountType.Individual, detail.getSenderName(), null,
                    detail.isSenderIsRemoved());
            activity.recipientAvatar.setProfile(detail.getRecipientProfilePicture(), recipientType, detail.getRecipientName(), null,
                    detail.isReceiverIsRemoved());
            // Both the heading and the value views of the additional-info section are hidden for a
            // null or empty description; the text is still assigned either way.
            if (detail.getDescription() == null || detail.getDescription().isEmpty()) {
                activity.findViewById(R.id.txt_payment_detail_additional_info).setVisibility(8);
                activity.findViewById(R.id.text_payment_detail_additional_info).setVisibility(8);
            }
            activity.descriptionText.setText(detail.getDescription());
            // The recipient name becomes a link only for a non-zero userId that differs from the
            // logged-in user; this check reads the session again instead of reusing profile.
            if (detail.getUserId() != 0 && detail.getUserId() != activity.session.getUserData().userId) {
                // The removed-user formatting reads the text already written to recipientNameText,
                // so this step must stay after that text is set. Removed recipients get the light
                // color and no click handler.
                if (detail.isReceiverIsRemoved()) {
                    TextView recipientView = activity.recipientNameText;
                    recipientView.setText(ViewModelUtils.formatRemovedUser(activity, recipientView.getText().toString()));
                    activity.recipientNameText.setTextColor(activity.getResources().getColor(R.color.textColorLight));
                } else {
                    // One listener instance serves both the container and the name text, so either
                    // tap opens the same profile.
                    RecipientProfileClickListener recipientListener = new RecipientProfileClickListener(activity, detail);
                    activity.recipientContainer.setOnClickListener(recipientListener);
                    activity.recipientNameText.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                    activity.recipientNameText.setOnClickListener(recipientListener);
                }
            }
            // A zero senderId gets no styling or link. A sender equal to the current user keeps
            // the default color and stays unclickable.
            if (detail.getSenderId() != 0L) {
                if (detail.isSenderIsRemoved()) {
                    TextView senderView = activity.senderNameText;
                    senderView.setText(ViewModelUtils.formatRemovedUser(activity, senderView.getText().toString()));
                    activity.senderNameText.setTextColor(activity.getResources().getColor(R.color.textColorLight));
                } else if (detail.getSenderId() != profile.userId) {
                    activity.senderNameText.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                    SenderProfileClickListener senderListener = new SenderProfileClickListener(activity, detail);
                    activity.senderNameText.setOnClickListener(senderListener);
                }
            }
        }
    }

    @Override
    public void onFailure(Call<ResponsePaymentDetail> call, Throwable th) {
        PaymentDetailPresenter.PaymentDetailView paymentDetailView = this.presenter.view;
        if (paymentDetailView == null) {
            return;
        }
        ((PaymentDetailActivity) paymentDetailView).loadingView.setVisibility(8);
    }
}
