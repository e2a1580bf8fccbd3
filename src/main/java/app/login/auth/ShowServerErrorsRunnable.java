/*
 * Parses a failed login's error body and shows its messages on the login screen. The body is read
 * as a ResponseError with three optional lists, and each list is joined with newlines. Phone
 * number or password messages go to the general password error, and password messages go to the
 * field error text. Device messages are appended after the phone number or password ones and then
 * shown together through the general error. Parse failures are only printed.
 */
package app.login.auth;

import app.network2.GsonProvider;

import com.dalmeto.cash.networking.model.ResponseError;
import com.dalmeto.cash.ui.login.LoginActivity;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class ShowServerErrorsRunnable implements Runnable {
    public final LoginPresenter presenter;
    public final String responseBody;

    public ShowServerErrorsRunnable(LoginPresenter presenter, String str) {
        this.presenter = presenter;
        this.responseBody = str;
    }

    @Override
    public final void run() {
        LoginPresenter presenter = this.presenter;
        String responseBody = this.responseBody;
        Objects.requireNonNull(presenter);
        try {
            ResponseError responseError = GsonProvider.getGson().fromJson(responseBody, ResponseError.class);
            List<String> phoneNumberOrPassword = responseError.getPhoneNumberOrPassword();
            // str6 keeps the joined phone number or password text so that device messages can be
            // appended to it.
            String str6 = "";
            if (phoneNumberOrPassword != null) {
                Iterator<String> iterator = responseError.getPhoneNumberOrPassword().iterator();
                String str2 = "";
                while (iterator.hasNext()) {
                    String str3 = iterator.next();
                    // Join rule: the first item is taken as is and each later one gets a newline
                    // before it, so [a, b] becomes a, newline, b. An empty first item is replaced
                    // by the next item rather than leaving a blank line.
                    if (str2.length() > 0) {
                        str2 = str2 + "\n" + str3;
                        continue;
                    }
                    str2 = str3;
                }
                str6 = str2;
                ((LoginActivity) presenter.view).showPasswordError(str2);
            }
            if (responseError.getPassword() != null) {
                Iterator<String> iterator = responseError.getPassword().iterator();
                String str4 = "";
                while (iterator.hasNext()) {
                    String str5 = iterator.next();
                    if (str4.length() > 0) {
                        str4 = str4 + "\n" + str5;
                        continue;
                    }
                    str4 = str5;
                }
                ((LoginActivity) presenter.view).passwordLayout.setError(str4);
            }
            if (responseError.getDevice() != null) {
                for (String str7 : responseError.getDevice()) {
                    // Device messages continue the same text. For example, with phone text x and
                    // devices [y], the text shown is x, newline, y.
                    if (str6.length() > 0) {
                        str7 = str6 + "\n" + str7;
                    }
                    str6 = str7;
                }
                ((LoginActivity) presenter.view).showPasswordError(str6);
            }
        } catch (Exception e) {
            // The failure is printed and otherwise ignored, so no message appears; hiding progress
            // is left to the HideProgressRunnable that the login task posts.
            e.printStackTrace();
        }
    }
}
