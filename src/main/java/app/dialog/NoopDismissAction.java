package app.dialog;

import f0.n;

/**
 * Shared do-nothing dismiss action used when onDismiss is defaulted.
 */
public final class NoopDismissAction extends f0.s.b.l implements f0.s.a.a<n> {
    public static final NoopDismissAction INSTANCE = new NoopDismissAction();

    @Override
    public n invoke() {
        return n.a;
    }

    public NoopDismissAction() {
        super(0);
    }
}
