/*
 * Declares the single method a component uses to inject fields into the nested
 * SplitLoginPasswordlessFragment.
 */
package com.callevik.shared.login.pages;

public interface InnerSplitLoginPasswordlessFragment_SplitLoginPasswordlessFragment_GeneratedInjector {
  void injectInnerSplitLoginPasswordlessFragment_SplitLoginPasswordlessFragment(
      InnerSplitLoginPasswordlessFragment.SplitLoginPasswordlessFragment innerSplitLoginPasswordlessFragment_SplitLoginPasswordlessFragment);
}
