/*
 * Hilt entry point in the fragment component; calling injectPartnerSearchFragment fills
 * PartnerSearchFragment's injected members from that component.
 */
package com.dalmeto.cash.chat;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PartnerSearchFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PartnerSearchFragment_GeneratedInjector {
  void injectPartnerSearchFragment(PartnerSearchFragment partnerSearchFragment);
}
