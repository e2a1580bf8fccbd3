package app.verification.prevalidation;

import com.dalmeto.cash.ui.verification_flow.pre_verification.PreVerificationActivity;

/**
 * Injects a PreVerificationActivity once, before its own onCreate runs.
 */
public interface PreVerificationInjector {
    void injectPreVerificationActivity(PreVerificationActivity activity);
}
