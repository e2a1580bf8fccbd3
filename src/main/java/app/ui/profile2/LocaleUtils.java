/*
 * Stores the chosen language code in the LANGUAGE_PREFS preferences and produces contexts whose
 * resources use that language.
 */
package app.ui.profile2;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import app.prefs.LocalPrefs;

import java.util.HashMap;
import java.util.Locale;

public class LocaleUtils {
    public static HashMap<String, String> languageMap;

    public enum Language {
        ARM,
        ENG
    }

    /**
     * Falls back to hy when nothing is stored; a null context gives an empty string.
     */
    public static String getLanguage(Context context) {
        return context == null ? "" : context.getSharedPreferences("LANGUAGE_PREFS", 0).getString("language_key", "hy");
    }

    public static Context setLanguage(Context context, String str) {
        LocalPrefs localPrefs = new LocalPrefs(context);
        synchronized (localPrefs) {
            Context prefsContext = localPrefs.context;
            if (prefsContext != null) {
                localPrefs.preferences = prefsContext.getSharedPreferences("LANGUAGE_PREFS", 0);
                localPrefs.editor = localPrefs.preferences.edit();
                localPrefs.editor.putString("language_key", str);
                // commit writes synchronously, so getLanguage sees the new value as soon as this
                // method returns.
                localPrefs.editor.commit();
            }
        }
        return createLocaleContext(context, str);
    }

    public static Context createLocaleContext(Context context, String str) {
        Locale locale = new Locale(str);
        // Changes the default locale for the whole process, which affects default-locale
        // formatting elsewhere, such as in DateFormatUtils.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        // Returns a new context, while the passed context keeps its old configuration, so callers
        // must use the result.
        return context.createConfigurationContext(configuration);
    }
}
