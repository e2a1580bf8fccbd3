package com.dalmeto.cash.chat;

/**
 * Cast target for the generated component in Hilt_PartnerSearchFragment.inject.
 */
public interface PartnerSearchFragment_GeneratedInjector {
    void injectPartnerSearchFragment(PartnerSearchFragment partnerSearchFragment);
}
