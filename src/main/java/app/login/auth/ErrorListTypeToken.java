/*
 * Gson type token that carries the generic type List of Error, so JSON error arrays keep their
 * element type.
 */
package app.login.auth;

import com.google.gson.reflect.TypeToken;
import com.dalmeto.cash.networking.error_model.Error;

import java.util.List;

public class ErrorListTypeToken extends TypeToken<List<Error>> {
    public ErrorListTypeToken(LoginPresenter presenter) {}
}
