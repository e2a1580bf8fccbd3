/*
 * Gson type token that captures List<Error> so JSON arrays deserialize with their element type.
 */
package app.forgotpass;

import com.google.gson.reflect.TypeToken;
import com.dalmeto.cash.networking.error_model.Error;

import java.util.List;

public class ErrorListTypeToken extends TypeToken<List<Error>> {}
