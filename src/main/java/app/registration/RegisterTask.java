/*
 * Performs the registration call synchronously and turns the result into UI work posted through
 * the context's main-looper handler. It blocks on execute(), so it must not run on the main
 * thread. An error body becomes one FieldErrorTask per error. A successful body has its accounts
 * stored under the given login before the home screen opens. Because the handler runs tasks in
 * posting order, a successful reply yields hide, open home, then hide again.
 */
package app.registration;

import com.google.gson.Gson;
import com.dalmeto.cash.networking.error_model.Error;
import com.dalmeto.cash.networking.model.RequestRegistration;
import com.dalmeto.cash.networking.model.authentification.login.ResponseLogin;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import okhttp3.ResponseBody;

import retrofit2.Response;

public final class RegisterTask implements Runnable {
   public final RegistrationContext controller;
   public final RequestRegistration request;
   public final String login;

   @Override
   public final void run() {
      RegistrationContext registration = this.controller;
      RequestRegistration request = this.request;
      String login = this.login;
      Objects.requireNonNull(registration);

      try {
         // execute() blocks until the server answers; a network failure throws IOException, which
         // is handled below.
         Response response = registration.apiService.notifyRegistration(request).execute();
         // The progress indicator is hidden at once, before the reply is examined.
         registration.handler.post(new HideProgressTask(registration));
         ResponseBody errorBody = response.errorBody();
         // Retrofit supplies an error body only for non-2xx replies, and its JSON is parsed as a
         // list of Error.
         if (errorBody != null) {
            // string() reads the whole body and consumes it, so it can be read only once.
            String json = errorBody.string();
            // Each reported field error is shown on the main thread
            for (Error error : (List<Error>) new Gson().fromJson(json, new ErrorListTypeToken(registration).getType())) {
               registration.handler.post(new FieldErrorTask(registration, error));
            }
         } else if (response.isSuccessful()) {
            Object body = response.body();
            if (body != null) {
               List<ResponseLogin> accounts = ((ResponseLogin)body).getAccounts();
               // Accounts are saved here, on the background thread, before the home task is
               // queued, so they exist when home opens.
               registration.userSettings.registerAccounts(accounts, login);
               registration.handler.post(new OpenHomeTask(registration));
            }
         }

         // Runs for each reply that gets this far, including a 2xx with a null body, which causes
         // no navigation.
         registration.handler.post(new NotifyActivityTask(registration));
      } catch (IOException e) {
         registration.handler.post(new RefreshActivityTask(registration));
         timber.log.Timber.e(e);
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   public RegisterTask(RegistrationContext controller, RequestRegistration request, String login) {
      this.controller = controller;
      this.request = request;
      this.login = login;
   }
}
