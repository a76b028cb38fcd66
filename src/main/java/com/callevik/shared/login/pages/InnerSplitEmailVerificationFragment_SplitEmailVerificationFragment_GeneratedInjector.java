/*
 * Declares the single method a component uses to inject fields into the nested
 * SplitEmailVerificationFragment.
 */
package com.callevik.shared.login.pages;

public interface InnerSplitEmailVerificationFragment_SplitEmailVerificationFragment_GeneratedInjector {
  void injectInnerSplitEmailVerificationFragment_SplitEmailVerificationFragment(
      InnerSplitEmailVerificationFragment.SplitEmailVerificationFragment innerSplitEmailVerificationFragment_SplitEmailVerificationFragment);
}
