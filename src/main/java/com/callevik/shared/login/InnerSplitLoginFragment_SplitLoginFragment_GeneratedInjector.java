/*
 * Declares the single method through which a component injects fields into the nested
 * SplitLoginFragment.
 */
package com.callevik.shared.login;

public interface InnerSplitLoginFragment_SplitLoginFragment_GeneratedInjector {
  void injectInnerSplitLoginFragment_SplitLoginFragment(
      InnerSplitLoginFragment.SplitLoginFragment innerSplitLoginFragment_SplitLoginFragment);
}
