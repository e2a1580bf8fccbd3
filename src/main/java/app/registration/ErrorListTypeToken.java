/*
 * Captures the generic type List<Error> for Gson, so error bodies parse into a typed list; the
 * constructor ignores its argument.
 */
package app.registration;

import com.google.gson.reflect.TypeToken;
import com.dalmeto.cash.networking.error_model.Error;

import java.util.List;

public class ErrorListTypeToken extends TypeToken<List<Error>> {
   public ErrorListTypeToken(RegistrationContext controller) {
   }
}
