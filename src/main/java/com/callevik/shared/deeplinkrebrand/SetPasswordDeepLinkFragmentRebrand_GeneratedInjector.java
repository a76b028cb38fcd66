/*
 * Declares the one method through which a component fills the injected fields of a
 * SetPasswordDeepLinkFragmentRebrand.
 */
package com.callevik.shared.deeplinkrebrand;

public interface SetPasswordDeepLinkFragmentRebrand_GeneratedInjector {
  void injectSetPasswordDeepLinkFragmentRebrand(
      SetPasswordDeepLinkFragmentRebrand setPasswordDeepLinkFragmentRebrand);
}
