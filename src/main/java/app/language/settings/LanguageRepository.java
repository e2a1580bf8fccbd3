/*
 * Holds the ApiService through which the language change request is sent.
 */
package app.language.settings;

import app.network2.ApiService;

public class LanguageRepository {

    public final ApiService api;

    public LanguageRepository(ApiService api) {
        this.api = api;
    }
}
