/*
 * An immutable value that pairs a ResultState with optional data and a message, with equality over
 * all three fields and a factory for each state. success builds through Companion, while loading
 * and error build directly. success and loading leave message null, and error leaves data null
 * unless data is passed.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;

public final class Resource<T> {
    public final ResultState status;
    public final T data;
    public final String message;

    public Resource(ResultState status, T data, String message) {
        // Only status is required; data and message may be null.
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
        this.data = data;
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof Resource) &&
                Intrinsics.areEqual(this.status, ((Resource) other).status) &&
                Intrinsics.areEqual(this.data, ((Resource) other).data) &&
                Intrinsics.areEqual(this.message, ((Resource) other).message);
    }

    @Override
    public int hashCode() {
        // Null fields count as 0. For example, with data and message both null the hash is
        // status.hashCode() * 961.
        int result = (status != null ? status.hashCode() : 0) * 31;
        result = (result + (data != null ? data.hashCode() : 0)) * 31;
        return result + (message != null ? message.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Resource(status=" + status + ", data=" + data + ", message=" + message + ")";
    }

    public static final Companion INSTANCE = new Companion(null);

    public static <T> Resource<T> success(T t) {
        // Delegates to the Companion instance, so both routes build the same SUCCESS value with a
        // null message.
        return INSTANCE.success(t);
    }

    public static <T> Resource<T> loading() {
        // A loading result carries neither data nor message.
        return new Resource<>(ResultState.LOADING, null, null);
    }

    public static <T> Resource<T> error(String message) {
        return error(message, null);
    }

    public static <T> Resource<T> error(String message, T t) {
        return new Resource<>(ResultState.ERROR, t, message);
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }

        public final <T> Resource<T> success(T t) {
            return new Resource<>(ResultState.SUCCESS, t, null);
        }
    }
}
