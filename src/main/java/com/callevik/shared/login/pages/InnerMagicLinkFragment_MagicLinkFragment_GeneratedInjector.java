/*
 * Declares the single method through which a component injects fields into the nested
 * MagicLinkFragment.
 */
package com.callevik.shared.login.pages;

public interface InnerMagicLinkFragment_MagicLinkFragment_GeneratedInjector {
  void injectInnerMagicLinkFragment_MagicLinkFragment(
      InnerMagicLinkFragment.MagicLinkFragment innerMagicLinkFragment_MagicLinkFragment);
}
