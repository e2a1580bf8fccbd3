/*
 * Fills the payment request detail screen from the server's detail response. Either outcome first
 * hides the loading state, and stops if the presenter has no view. A present body becomes display
 * text, status styling, visible action rows and profile links on the activity's views. A missing
 * body shows a no-data toast and closes the screen.
 */
package app.payment.request;

import android.widget.TextView;

import app.profile.UserProfile.AccountType;
import app.ui.profile2.AppUtils;
import app.ui.profile2.DateFormatUtils;

import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.response_payment_request_detail.ResponsePaymentRequestDetail;
import com.dalmeto.cash.ui.payment_request_detail.PaymentRequestDetailActivity;

import common.util.ViewModelUtils;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import androidx.core.content.ContextCompat;

public class PaymentRequestDetailCallback implements Callback<ResponsePaymentRequestDetail> {
    public final PaymentRequestPresenter presenter;

    public PaymentRequestDetailCallback(PaymentRequestPresenter paymentRequestPresenter) {
        this.presenter = paymentRequestPresenter;
    }

    @Override
    public void onFailure(Call<ResponsePaymentRequestDetail> call, Throwable th) {
        PaymentRequestPresenter.View2 view = this.presenter.view;
        // A null view means the screen has been detached, so no view is touched.
        if (view == null) {
            return;
        }
        ((PaymentRequestDetailActivity) view).hideLoading();
    }

    @Override
    public void onResponse(Call<ResponsePaymentRequestDetail> call, Response<ResponsePaymentRequestDetail> response) {
        PaymentRequestPresenter.View2 view = this.presenter.view;
        if (view == null) {
            return;
        }
        ((PaymentRequestDetailActivity) view).hideLoading();
        ResponsePaymentRequestDetail responsePaymentRequestDetail = response.body();
        // A null body, as Retrofit gives for a non-2xx reply, falls through to the no-data branch
        // at the end.
        if (responsePaymentRequestDetail != null) {
            PaymentRequestDetailActivity paymentRequestDetailActivity = (PaymentRequestDetailActivity) this.presenter.view;
            Objects.requireNonNull(paymentRequestDetailActivity);
            // Converts the server timestamp, which has milliseconds and a zone offset, into a
            // short month, day, year and hour:minute form for display.
            String convertDate = DateFormatUtils.convertDate("yyyy-MM-dd'T'HH:mm:ss.SSSZ", "MMM dd, yyyy, HH:mm", responsePaymentRequestDetail.getDate());
            // The amount text is the formatted decimal, a space, then the currency string
            // resource.
            String sb = AppUtils.getInstance().formatDecimal(responsePaymentRequestDetail.getAmount()) + " " + paymentRequestDetailActivity.getString(R.string.amd);
            // Usernames get a leading @; for example, a from value of abc is shown as @abc.
            String sb2 = "@" + responsePaymentRequestDetail.getFrom();
            String sb3 = "@" + responsePaymentRequestDetail.getTo();
            String sb4 = "@" + responsePaymentRequestDetail.getWalletOwner();
            responsePaymentRequestDetail.getCategory();
            String description = responsePaymentRequestDetail.getDescription();
            paymentRequestDetailActivity.dateText.setText(convertDate);
            paymentRequestDetailActivity.amountText.setText(sb);
            paymentRequestDetailActivity.toText.setText(sb3);
            paymentRequestDetailActivity.categoryText.setText(responsePaymentRequestDetail.getPaymentCategoryResId());
            paymentRequestDetailActivity.descriptionText.setText(description);
            // The description row is hidden (GONE) only for a null description; an empty string
            // still shows the row.
            if (description == null) {
                paymentRequestDetailActivity.descriptionLayout.setVisibility(8);
            } else {
                paymentRequestDetailActivity.descriptionLayout.setVisibility(0);
            }
            if (responsePaymentRequestDetail.isMyRequest()) {
                // For the user's own request, the sender line shows the me string instead of the @
                // username.
                paymentRequestDetailActivity.fromText.setText(paymentRequestDetailActivity.getString(R.string.me));
            } else {
                paymentRequestDetailActivity.fromText.setText(sb2);
            }
            // Both action rows are hidden first, so at most one is shown again, and only for
            // PENDING.
            paymentRequestDetailActivity.incomingRequestActionsLayout.setVisibility(8);
            paymentRequestDetailActivity.myRequestActionsLayout.setVisibility(8);
            paymentRequestDetailActivity.statusText.setText(responsePaymentRequestDetail.getPaymentStringResId());
            // With a null status no badge shape is set, and walletOwnerText keeps whatever it held
            // before.
            if (responsePaymentRequestDetail.getPaymentStatus() != null) {
                String paymentStatus = responsePaymentRequestDetail.getPaymentStatus();
                // Each status case sets the badge shape. It then puts @walletOwner in
                // walletOwnerText for the user's own request, or the me string otherwise.
                switch (paymentStatus) {
                    case "EXPIRED":
                    case "REJECTED":
                        paymentRequestDetailActivity.statusText.setBackground(paymentRequestDetailActivity.getResources().getDrawable(R.drawable.rejected_shape));
                        if (responsePaymentRequestDetail.isMyRequest()) {
                            paymentRequestDetailActivity.walletOwnerText.setText(sb4);
                            break;
                        } else {
                            paymentRequestDetailActivity.walletOwnerText.setText(paymentRequestDetailActivity.getString(R.string.me));
                            break;
                        }
                    // PENDING also reveals either the own-request actions or the incoming-request
                    // actions, depending on isMyRequest.
                    case "PENDING":
                        paymentRequestDetailActivity.statusText.setBackground(paymentRequestDetailActivity.getResources().getDrawable(R.drawable.pending_shape));
                        if (responsePaymentRequestDetail.isMyRequest()) {
                            paymentRequestDetailActivity.walletOwnerText.setText(sb4);
                            paymentRequestDetailActivity.myRequestActionsLayout.setVisibility(0);
                            break;
                        } else {
                            paymentRequestDetailActivity.walletOwnerText.setText(paymentRequestDetailActivity.getString(R.string.me));
                            paymentRequestDetailActivity.incomingRequestActionsLayout.setVisibility(0);
                            break;
                        }
                    case "APPROVED":
                        paymentRequestDetailActivity.statusText.setBackground(paymentRequestDetailActivity.getResources().getDrawable(R.drawable.approved_shape));
                        if (responsePaymentRequestDetail.isMyRequest()) {
                            paymentRequestDetailActivity.walletOwnerText.setText(sb4);
                            break;
                        } else {
                            paymentRequestDetailActivity.walletOwnerText.setText(paymentRequestDetailActivity.getString(R.string.me));
                            break;
                        }
                    // An unknown status leaves the badge background and the wallet owner text
                    // unchanged.
                    default:
                        break;
                }
            }
            // The sender avatar is drawn as an individual account. The receiver avatar is drawn as
            // a business account with the removed-user flag passed through.
            paymentRequestDetailActivity.fromAvatar.setProfileInfo(responsePaymentRequestDetail.getFromProfilePicture(), AccountType.Individual, responsePaymentRequestDetail.getFrom());
            paymentRequestDetailActivity.toAvatar.setProfile(responsePaymentRequestDetail.getToProfilePicture(), AccountType.Business, "", null, responsePaymentRequestDetail.isReceiverUserIsRemoved());
            // A sender link is added only when the sender id is non-zero and is not the signed-in
            // user; an id of 0, or your own id, leaves fromText plain and unclickable.
            if (!(responsePaymentRequestDetail.getSentFromId() == 0 || responsePaymentRequestDetail.getSentFromId() == paymentRequestDetailActivity.userManager.getUserData().userId)) {
                OpenSenderProfileClick openSenderProfileClick = new OpenSenderProfileClick(paymentRequestDetailActivity, responsePaymentRequestDetail);
                paymentRequestDetailActivity.fromText.setTextColor(ContextCompat.getColor(paymentRequestDetailActivity, R.color.colorPrimary));
                paymentRequestDetailActivity.fromText.setOnClickListener(openSenderProfileClick);
            }
            // A recipient id of 0 leaves toText as plain text with no listener.
            if (responsePaymentRequestDetail.getSentToId() != 0) {
                // A removed recipient gets no link: the @name already in toText is reformatted by
                // formatRemovedUser and dimmed, and then the method returns.
                if (responsePaymentRequestDetail.isReceiverUserIsRemoved()) {
                    TextView textView = paymentRequestDetailActivity.toText;
                    textView.setText(ViewModelUtils.formatRemovedUser(paymentRequestDetailActivity, textView.getText().toString()));
                    paymentRequestDetailActivity.toText.setTextColor(paymentRequestDetailActivity.getResources().getColor(R.color.textColorLight));
                    return;
                }
                paymentRequestDetailActivity.toText.setTextColor(ContextCompat.getColor(paymentRequestDetailActivity, R.color.colorPrimary));
                OpenRecipientProfileClick openRecipientProfileClick = new OpenRecipientProfileClick(paymentRequestDetailActivity, responsePaymentRequestDetail);
                paymentRequestDetailActivity.toText.setOnClickListener(openRecipientProfileClick);
                return;
            }
            return;
        }
        // Reached only when the body is null.
        PaymentRequestDetailActivity paymentRequestDetailActivity2 = (PaymentRequestDetailActivity) this.presenter.view;
        paymentRequestDetailActivity2.showToast(R.string.no_data_available);
        paymentRequestDetailActivity2.finish();
    }
}
