/*
 * Declares one method that takes a nested SplitEmailVerificationFragmentRebrand and returns
 * nothing, so an implementer can only act on the passed object.
 */
package com.callevik.shared.login.rebranding.pages;

public interface InnerSplitEmailVerificationFragmentRebrand_SplitEmailVerificationFragmentRebrand_GeneratedInjector {
  void injectInnerSplitEmailVerificationFragmentRebrand_SplitEmailVerificationFragmentRebrand(InnerSplitEmailVerificationFragmentRebrand.SplitEmailVerificationFragmentRebrand splitEmailVerificationFragmentRebrand);
}
