package app.agreement.apply;

import a0.q.y0;

import android.os.Bundle;

import app.core.BaseActivity;

import com.dalmeto.cash.ui.apply_agreement.ApplyForLoanAgreementActivity;

import f.o.a.a.i;

/**
 * Lazily builds its component and injects the activity once, before the superclass onCreate.
 */
public abstract class ApplyForLoanAgreementBaseActivity extends BaseActivity implements c0.a.b.b {

    public final Object componentManagerLock = new Object();
    /**
     * Volatile so the first unlocked null check is reliable across threads.
     */
    public volatile c0.a.a.c.c.a componentManager;

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The locked recheck prevents a second manager when two threads race.
                if (componentManager == null) {
                    componentManager = new c0.a.a.c.c.a(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public y0.b getDefaultViewModelProviderFactory() {
        return i.y(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (!injected) {
            injected = true;
            ((ApplyAgreementInjector) generatedComponent()).inject((ApplyForLoanAgreementActivity)this);
        }
        // Injected fields are ready before this runs.
        super.onCreate(savedInstanceState);
    }
}
