/*
 * Timber tree that forwards logs at INFO level or above to Crashlytics, storing priority, tag and
 * message as custom keys and recording any attached throwable as a non-fatal exception.
 */
package app.logging;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import timber.log.Timber;

public final class CrashlyticsTree extends Timber.Tree {

    public final String priorityKey = "priority";
    public final String tagKey = "tag";
    public final String messageKey = "message";

    @Override
    public void log(int priority, String tag, String message, Throwable throwable) {
        if (priority < Log.INFO) {
            return;
        }

        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        // Every call overwrites the same three keys, so a crash report carries only the most
        // recent qualifying log.
        crashlytics.setCustomKey(priorityKey, Integer.toString(priority));
        if (tag == null) {
            tag = "";
        }
        crashlytics.setCustomKey(tagKey, tag);
        crashlytics.setCustomKey(messageKey, message);
        if (throwable != null) {
            crashlytics.recordException(throwable);
        }
    }
}
