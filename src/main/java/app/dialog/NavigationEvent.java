/*
 * Closed set of navigation events with two subclasses, Back and Close. Neither carries data, so
 * each offers one shared INSTANCE.
 */
package app.dialog;

public abstract class NavigationEvent {
    public NavigationEvent() {
    }

    public NavigationEvent(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }

    public static final class Back extends NavigationEvent {
        public static final Back INSTANCE = new Back();

        public Back() {
            super(null);
        }
    }

    public static final class Close extends NavigationEvent {
        public static final Close INSTANCE = new Close();

        public Close() {
            super(null);
        }
    }
}
