/*
 * Declares the single method a component uses to inject fields into the nested
 * SplitLoginPasswordFragment.
 */
package com.callevik.shared.login.pages;

public interface InnerSplitLoginPasswordFragment_SplitLoginPasswordFragment_GeneratedInjector {
  void injectInnerSplitLoginPasswordFragment_SplitLoginPasswordFragment(
      InnerSplitLoginPasswordFragment.SplitLoginPasswordFragment innerSplitLoginPasswordFragment_SplitLoginPasswordFragment);
}
