/*
 * Takes a nickname suggestion from the server and places it in the nickname field. It does so only
 * while the context has a host and the field is still empty, so text the user typed is never
 * replaced. A failed call leaves the field unchanged.
 */
package app.registration;

import android.text.Editable;

import com.google.android.material.textfield.TextInputEditText;
import com.dalmeto.cash.networking.model.ResponseGenerateNickname;
import com.dalmeto.cash.ui.registration.RegistrationActivity;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NicknameGenerationCallback implements Callback<ResponseGenerateNickname> {
   public final RegistrationContext controller;

   public NicknameGenerationCallback(RegistrationContext controller) {
      this.controller = controller;
   }

   @Override
   public void onFailure(Call<ResponseGenerateNickname> call, Throwable throwable) {
      throwable.toString();
   }

   @Override
   public void onResponse(Call<ResponseGenerateNickname> call, Response<ResponseGenerateNickname> response) {
      RegistrationContext registration = this.controller;
      // With no host activity attached, the reply is dropped.
      if (registration.activity != null) {
         ResponseGenerateNickname body = response.body();
         // Retrofit gives a null body for non-2xx replies, so those also leave the field
         // untouched.
         if (body != null) {
            String nickname = body.getValue();
            RegistrationActivity activity = (RegistrationActivity)registration.activity;
            Editable text = activity.nickNameInput.getText();
            Objects.requireNonNull(text);
            // Only fill the suggestion into an empty field
            if (text.toString().length() == 0) {
               activity.nickNameInput.setText(nickname);
               TextInputEditText input = activity.nickNameInput;
               // Puts the cursor after the inserted text; for a 7-character suggestion the
               // selection is set to index 7.
               input.setSelection(input.getText().length());
            }
         }
      }

   }
}
