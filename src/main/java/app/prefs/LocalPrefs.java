/*
 * Reads and writes a few string and boolean values in two private SharedPreferences files, opening
 * the file again on every call. Every method is synchronized on the instance, and the setters
 * write with commit, which blocks until the value is stored. Getters that check context return an
 * empty string when it is null; the other methods need a non-null context.
 */
package app.prefs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

@SuppressLint("ApplySharedPref")
public class LocalPrefs {
    /**
     * Overwritten by each call with the file that call opens, so it holds whichever file was
     * opened last.
     */
    public SharedPreferences preferences;
    /**
     * Replaced by each setter in the same way, so an editor is never reused across calls.
     */
    public SharedPreferences.Editor editor;
    public Context context;

    public LocalPrefs(Context context) {
        this.context = context;
    }
    public synchronized String getLanguage() {
        if (context == null) {
            return "";
        }
        this.preferences = context.getSharedPreferences("LANGUAGE_PREFS", Context.MODE_PRIVATE);
        // Defaults to "hy" when no language was stored; without a context the result is the empty
        // string instead.
        return preferences.getString("language_key", "hy");
    }

    public synchronized String getUsername() {
        if (context == null) {
            return "";
        }
        this.preferences = context.getSharedPreferences("am.safe.zeppacash.app.preferences.file", Context.MODE_PRIVATE);
        return preferences.getString("USERNAME", "");
    }

    @Deprecated
    public synchronized String getRefreshToken() {
        this.preferences = context.getSharedPreferences("am.safe.zeppacash.app.preferences.file", Context.MODE_PRIVATE);
        return preferences.getString("REFRESH_TOKEN", "");
    }

    @Deprecated
    public synchronized String getToken() {
        if (context == null) {
            return "";
        }
        this.preferences = context.getSharedPreferences("am.safe.zeppacash.app.preferences.file", Context.MODE_PRIVATE);
        return preferences.getString("TOKEN", "");
    }

    @Deprecated
    public synchronized void setRefreshToken(String refreshToken) {
        this.preferences = context.getSharedPreferences("am.safe.zeppacash.app.preferences.file", Context.MODE_PRIVATE);
        this.editor = preferences.edit();
        editor.putString("REFRESH_TOKEN", refreshToken).commit();
    }

    @Deprecated
    public synchronized void setToken(String token) {
        this.preferences = context.getSharedPreferences("am.safe.zeppacash.app.preferences.file", Context.MODE_PRIVATE);
        this.editor = preferences.edit();
        editor.putString("TOKEN", token).commit();
    }

    /**
     * Whether the stored login was a business (store) account.
     */
    @Deprecated
    public synchronized boolean getIsStore() {
        this.preferences = context.getSharedPreferences("am.safe.zeppacash.app.preferences.file", Context.MODE_PRIVATE);
        return preferences.getBoolean("IS_STORE", false);
    }
}
