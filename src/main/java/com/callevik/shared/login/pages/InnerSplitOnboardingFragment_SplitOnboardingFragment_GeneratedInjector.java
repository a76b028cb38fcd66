/*
 * Declares the single method a component uses to inject into the nested SplitOnboardingFragment.
 */
package com.callevik.shared.login.pages;

public interface InnerSplitOnboardingFragment_SplitOnboardingFragment_GeneratedInjector {
  void injectInnerSplitOnboardingFragment_SplitOnboardingFragment(
      InnerSplitOnboardingFragment.SplitOnboardingFragment innerSplitOnboardingFragment_SplitOnboardingFragment);
}
