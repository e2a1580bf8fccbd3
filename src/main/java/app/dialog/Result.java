/*
 * Base of three result kinds, Success, Loading and Error, each wrapping a value. Only Error
 * carries a message; PaginatedListViewModel posts it together with the items kept so far.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;

public abstract class Result<T> {
    public final T value;
    public final String message;

    // Kotlin default-argument constructor; the message always stays null
    public Result(Object value, String message, int defaults) {
        // Bit 1 of defaults drops the value. Success and Loading pass 2, which leaves bit 1 clear,
        // so their value is kept.
        Object resolvedValue = (defaults & 1) != 0 ? null : value;
        this.value = (T) resolvedValue;
        this.message = null;
    }

    /**
     * @param value   wrapped value
     * @param message additional message, e.g. error message
     */
    public Result(Object value, String message, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this.value = (T) value;
        this.message = message;
    }

    public static final class Success<T> extends Result<T> {
        public Success(T value) {
            super(value, null, 2);
        }
    }

    public static final class Loading<T> extends Result<T> {
        public Loading(T value) {
            super(value, null, 2);
        }
    }

    public static final class Error<T> extends Result<T> {
        public Error(String message, T value) {
            super(value, message, null);
            // The check runs after super has stored the message, so a null message still throws
            // before the Error reaches the caller.
            Intrinsics.checkNotNullParameter(message, "message");
        }
    }
}
