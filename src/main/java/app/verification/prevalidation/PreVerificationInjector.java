package app.verification.prevalidation;

import com.dalmeto.cash.ui.verification_flow.pre_verification.PreVerificationActivity;

/**
 * Called once per PreVerificationActivity, before super.onCreate.
 */
public interface PreVerificationInjector {
    void injectPreVerificationActivity(PreVerificationActivity activity);
}
