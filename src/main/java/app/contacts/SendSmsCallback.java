/*
 * Applies the server's reply to one SMS invite to the phone contacts screen. A positive reply
 * marks the contact at the stored position as INVITED and redraws that row. An error reply shows
 * its phone-number, daily-limit and general error messages as long toasts. Progress is hidden
 * after every reply or failure, unless the inviter's view is already null.
 */
package app.contacts;

import app.model.InviteResult;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.dalmeto.cash.networking.model.ResponseErrorSendCode;
import com.dalmeto.cash.networking.model.modelResponseWalletData.response_contacts.ResponseSmsSend;
import com.dalmeto.cash.ui.contacts.PhoneContactsActivity;

import java.io.IOException;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the reply to an SMS invite for one row of PhoneContactsAdapter.
 */
public class SendSmsCallback implements Callback<ResponseSmsSend>{

    public final ContactsInviter inviter;
    /**
     * Index into the adapter's items, captured when the invite was sent. It must still point at
     * the same contact when the reply comes back.
     */
    public final int position;

    public SendSmsCallback(ContactsInviter contactsInviter, int pos) {
        inviter = contactsInviter;
        position = pos;
    }

    @Override
    public void onResponse(Call<ResponseSmsSend> call, Response<ResponseSmsSend> response) {

        if (inviter.view == null) return;

        // Only a body whose isValue is true counts as sent. A 2xx reply with false changes no row.
        if (response.body() != null && (response.body()).isValue()) {

            PhoneContactsAdapter adapter = ((PhoneContactsActivity)inviter.view).adapter;
            adapter.items.get(position).setPhoneContactType(InviteResult.INVITED);
            // notifyItemChanged makes the row rebind, so its button turns grey and disabled.
            adapter.notifyItemChanged(position);
        }
        // Retrofit fills errorBody only for non-2xx replies, so this part and the row update above
        // never both run.
        if (response.errorBody() != null) {
            try {

                // string() consumes the error body, so it is read once and the text is reused for
                // all three message groups.
                String jsonString = (response!=null &&  response.errorBody()!=null ? response.errorBody().string(): "");
                Gson gson = new Gson();
                ResponseErrorSendCode sendError = gson.fromJson(jsonString,ResponseErrorSendCode.class);


                if (sendError != null && sendError.getPhoneNumber()!=null){

                    String formattedErrorString = "";

                    // Joins the entries one per line. For example, two entries A and B give the
                    // text A, a newline, then B.
                    for (String item: sendError.getPhoneNumber()){
                        if (formattedErrorString.length() > 0) {
                            formattedErrorString = formattedErrorString + "\n" + item;
                        } else {
                            formattedErrorString = item;
                        }
                    }

                    Objects.requireNonNull((PhoneContactsActivity)inviter.view);
                    Toast.makeText((PhoneContactsActivity)inviter.view, formattedErrorString, Toast.LENGTH_LONG).show();


                }


                // Each group is checked on its own, so one reply can raise up to three toasts in a
                // row.
                if (sendError != null && sendError.getSmsLimitForPhoneNumberPerADay()!=null){

                    String formattedErrorString = "";

                    for (String item: sendError.getSmsLimitForPhoneNumberPerADay()){
                        if (formattedErrorString.length() > 0) {
                            formattedErrorString = formattedErrorString + "\n" + item;
                        } else {
                            formattedErrorString = item;
                        }
                    }

                    Objects.requireNonNull((PhoneContactsActivity)inviter.view);
                    Toast.makeText((PhoneContactsActivity)inviter.view, formattedErrorString, Toast.LENGTH_LONG).show();
                }

                if (sendError != null && sendError.getError()!=null){

                    String formattedErrorString = "";

                    for (String item: sendError.getError()){

                        if (formattedErrorString.length() > 0) {
                            formattedErrorString = formattedErrorString + "\n" + item;
                        } else {
                            formattedErrorString = item;
                        }

                    }

                    Objects.requireNonNull((PhoneContactsActivity)inviter.view);
                    Toast.makeText((PhoneContactsActivity)inviter.view, formattedErrorString, Toast.LENGTH_LONG).show();
                }

            } catch (IOException | JsonParseException e) {
                // A failed read or parse skips the error handling, but progress is still hidden below.
                e.printStackTrace();
            }

        }

        ((PhoneContactsActivity)inviter.view).hideProgress();
    }

    @Override
    public void onFailure(Call<ResponseSmsSend> call, Throwable t) {

        // A failed request changes no row; it only hides the progress indicator.
        if (inviter.view == null) return;

        ((PhoneContactsActivity)inviter.view).hideProgress();

    }
}
