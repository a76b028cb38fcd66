/*
 * Single void method taking a nested SplitOnboardingFragmentRebrand, on which an implementer acts.
 */
package com.callevik.shared.login.rebranding.pages;

public interface InnerSplitOnboardingFragmentRebrand_SplitOnboardingFragmentRebrand_GeneratedInjector {
  void injectInnerSplitOnboardingFragmentRebrand_SplitOnboardingFragmentRebrand(InnerSplitOnboardingFragmentRebrand.SplitOnboardingFragmentRebrand splitOnboardingFragmentRebrand);
}
