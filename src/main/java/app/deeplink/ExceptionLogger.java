/*
 * Shared Play Services task failure listener; it only prints the exception's stack trace and does
 * not otherwise report the failure.
 */
package app.deeplink;

import com.google.android.gms.tasks.OnFailureListener;

public final class ExceptionLogger implements OnFailureListener {
    public static final ExceptionLogger instance = new ExceptionLogger();

    @Override
    public final void onFailure(Exception e) {
        e.printStackTrace();
    }
}
