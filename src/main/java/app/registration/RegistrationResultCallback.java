/*
 * Handles the asynchronous reply to a registration request whose success leads to login. A 2xx
 * reply with a body opens LoginActivity, with the business-account flag set and the three names
 * added as extras. An error body shows errors for nickname and the two English name fields
 * directly on the activity. Every delivered response then posts ResetActivityTask to hide
 * progress. A failed call hides progress directly, but only while a host is attached.
 */
package app.registration;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalmeto.cash.networking.error_model.Error;
import com.dalmeto.cash.ui.login.LoginActivity;
import com.dalmeto.cash.ui.registration.RegistrationActivity;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegistrationResultCallback implements Callback<ResponseBody> {
   public final RegistrationContext controller;
   /**
    * These three names are captured at request time and passed as extras to the login screen on
    * success.
    */
   public final String firstName;
   public final String lastName;
   public final String dalmetoName;

   public RegistrationResultCallback(RegistrationContext controller, String firstName, String lastName, String dalmetoName) {
      this.controller = controller;
      this.firstName = firstName;
      this.lastName = lastName;
      this.dalmetoName = dalmetoName;
   }

   @Override
   public void onFailure(Call<ResponseBody> call, Throwable throwable) {
      RegistrationContext registration = this.controller;
      // When no host is attached, nothing is touched.
      if (registration.activity != null) {
         RegistrationActivity activity = (RegistrationActivity)registration.activity;
         activity.hideProgress();
      }

   }

   @Override
   public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
      // A 2xx reply with an empty body does not navigate, but still reaches the progress reset
      // below.
      if (response.isSuccessful() && response.body() != null) {
         // The intent is built from the context field, which must be assigned beforehand.
         Intent intent = new Intent(this.controller.context, LoginActivity.class);
         intent.putExtra("HAS_BUSINESS_ACCOUNT", true);
         intent.putExtra("FIRST_NAME", this.firstName);
         intent.putExtra("LAST_NAME", this.lastName);
         intent.putExtra("DALMETO_NAME", this.dalmetoName);
         this.controller.context.startActivity(intent);
      }

      // Retrofit gives a non-null error body only for non-2xx replies, so at most one of this
      // block and the success block acts.
      ResponseBody errorBody = response.errorBody();
      if (errorBody != null) {
         try {
            String json = errorBody.string();
            for (Error error : (List<Error>) new Gson().fromJson(json, new TypeToken<List<Error>>() {
            }.getType())) {
               // Only three field names are mapped here. An error named nickname puts its message
               // on nickNameLayout, while a password error is not shown.
               if (error.getFieldName().equals("nickname")) {
                  RegistrationActivity activity = (RegistrationActivity)this.controller.activity;
                  String message = error.getMessage();
                  activity.nickNameLayout.setError(message);
               }

               if (error.getFieldName().equals("lastNameEng")) {
                  RegistrationActivity activity = (RegistrationActivity)this.controller.activity;
                  String message = error.getMessage();
                  activity.lastNameLayout.setError(message);
               }

               if (error.getFieldName().equals("firstNameEng")) {
                  RegistrationActivity activity = (RegistrationActivity)this.controller.activity;
                  String message = error.getMessage();
                  activity.firstNameLayout.setError(message);
               }
            }
         } catch (IOException e) {
            // A failed body read is printed and the remaining errors are skipped; the progress
            // reset below still runs.
            e.printStackTrace();
         }
      }

      // Posted after success too, so progress is hidden even while the login screen is starting.
      this.controller.handler.post(new ResetActivityTask(this));
   }
}
