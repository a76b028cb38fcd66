/*
 * Single void method that accepts a nested SplitSignUpFragmentRebrand for an implementer to act
 * on.
 */
package com.callevik.shared.login.rebranding.pages;

public interface InnerSplitSignUpFragmentRebrand_SplitSignUpFragmentRebrand_GeneratedInjector {
  void injectInnerSplitSignUpFragmentRebrand_SplitSignUpFragmentRebrand(InnerSplitSignUpFragmentRebrand.SplitSignUpFragmentRebrand splitSignUpFragmentRebrand);
}
