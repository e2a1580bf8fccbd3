package app.home;

/**
 * Stateless, so every caller shares one instance; invoke always yields FALSE.
 */
public final class ReturnFalse extends f0.s.b.l implements f0.s.a.a {
    public static final ReturnFalse instance = new ReturnFalse();

    public ReturnFalse() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Boolean.FALSE;
    }
}
