/*
 * Retrofit callback for the language change request, with empty success and failure handlers.
 */
package app.language.settings;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SendLanguageCallback implements Callback<Object> {

    public SendLanguageCallback(LanguageRepository repository) {

    }

    // the result of the language request is ignored
    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
    }

    /**
     * Failures are dropped, so a failed update is not shown to the user.
     */
    @Override
    public void onFailure(Call<Object> call, Throwable t) {
    }
}
