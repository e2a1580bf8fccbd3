/*
 * Failure listener for Google Play services tasks; it logs the exception at debug level through
 * Timber and does nothing else.
 */
package app.contacts;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

public final class FailureLogger implements OnFailureListener {
    /**
     * It holds no state, so this one instance can be shared by every task.
     */
    public static final FailureLogger INSTANCE = new FailureLogger();
    public FailureLogger() {
    }

    @Override
    public final void onFailure(Exception it) {
        Intrinsics.checkNotNullParameter(it, "it");
        timber.log.Timber.d(it);
    }
}
