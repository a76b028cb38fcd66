/*
 * Declares the one method through which a component fills the injected fields of a
 * ResetPasswordDeepLinkFragment.
 */
package com.callevik.shared.deeplink;

public interface ResetPasswordDeepLinkFragment_GeneratedInjector {
  void injectResetPasswordDeepLinkFragment(ResetPasswordDeepLinkFragment resetPasswordDeepLinkFragment);
}
