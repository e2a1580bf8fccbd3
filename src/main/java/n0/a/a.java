package n0.a;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

/** Static logging facade that forwards messages to the planted trees. */
public final class a {

    /**
     * Shared empty array and the starting value of c, so with nothing planted every call does
     * nothing.
     */
    public static final b[] a_4 = new b[0];

    public static final List<b> b = new ArrayList<>();

    /**
     * Tag the generated log messages with the specified {@code tag}. The tag is valid for a single
     * statement. The supplied value will override the current tag.
     */
    public static b a(String tag) {
        // Sets the tag for this thread on every tree; each tree drops it on its next message.
        for (b it : c) {
            it.a_4.set(tag);
        }
        return d;
    }

    /** A tree that delegates to all planted trees. */
    public static final b d =
            new b() {
                // d only fans calls out to the trees, so it never writes a message itself.
                @Override
                public void g(int priority, String tag, String message, Throwable t) {
                    throw new AssertionError("Missing override for log method.");
                }

                @Override
                public void a(String message, Object... args) {
                    for (b tree : c) {
                        tree.a(message, args);
                    }
                }

                @Override
                public void b(Throwable t) {
                    for (b tree : c) {
                        tree.b(t);
                    }
                }

                @Override
                public void f(String message, Object... args) {
                    for (b tree : c) {
                        tree.f(message, args);
                    }
                }

                @Override
                public void i(String message, Object... args) {
                    for (b tree : c) {
                        tree.i(message, args);
                    }
                }

                @Override
                public void c(Throwable t) {
                    for (b tree : c) {
                        tree.c(t);
                    }
                }

                @Override
                public void d(Throwable t, String message, Object... args) {
                    for (b tree : c) {
                        tree.d(t, message, args);
                    }
                }

            };

    /** A tree for debugging and priority-specific logging. */
    public abstract static class b {

        /**
         * Held per thread, so a tag set on one thread never reaches messages from another.
         */
        public final ThreadLocal<String> a_4 = new ThreadLocal<>();

        public void a(String message, Object... args) {
            h(Log.DEBUG, null, message, args);
        }

        public void b(Throwable t) {
            h(Log.DEBUG, t, null);
        }

        public void f(String message, Object... args) {
            h(Log.INFO, null, message, args);
        }

        public void i(String message, Object... args) {
            h(Log.WARN, null, message, args);
        }

        public void c(Throwable t) {
            h(Log.ERROR, t, null);
        }

        public void d(Throwable t, String message, Object... args) {
            h(Log.ERROR, t, message, args);
        }

        public final void h(int priority, Throwable t, String message, Object... args) {
            // Consume the tag so that it applies to this message only.
            String tag = a_4.get();
            // Removed before the null checks, so even a dropped message clears the tag.
            if (tag != null) {
                a_4.remove();
            }

            // Empty text is handled like null: dropped when there is no throwable, otherwise
            // replaced by the stack trace.
            if (message != null && message.length() == 0) {
                message = null;
            }
            if (message == null) {
                if (t == null) {
                    return; // Swallow message if it's null and there's no throwable.
                }
                message = e(t);
            } else {
                // Formatting happens only with arguments, so a lone '%' in a plain message is kept
                // as is; "a=%d" with 5 gives "a=5".
                if (args != null && args.length > 0) {
                    message = String.format(message, args);
                }
                if (t != null) {
                    message += "\n" + e(t);
                }
            }

            g(priority, tag, message, t);
        }

        /**
         * Full stack trace as text; 256 is only the starting buffer size.
         */
        public final String e(Throwable t) {
            StringWriter sw = new StringWriter(256);
            PrintWriter pw = new PrintWriter(sw, /* autoFlush */ false);
            t.printStackTrace(pw);
            pw.flush();
            return sw.toString();
        }

        /**
         * Write a log message to its destination. Called for all level-specific methods by default.
         *
         * @param priority Log level. See {@link Log} for constants.
         * @param tag Explicit tag. May be {@code null}.
         * @param message Formatted log message.
         * @param t Accompanying exception. May be {@code null}.
         */
        public abstract void g(int priority, String tag, String message, Throwable t);
    }

    /**
     * Volatile; each loop reads it once and walks that array even if the field is replaced
     * meanwhile.
     */
    public static volatile b[] c = a_4;
}
