/*
 * Declares the single method a component uses to inject into the nested SplitSignUpFragment.
 */
package com.callevik.shared.login.pages;

public interface InnerSplitSignUpFragment_SplitSignUpFragment_GeneratedInjector {
  void injectInnerSplitSignUpFragment_SplitSignUpFragment(
      InnerSplitSignUpFragment.SplitSignUpFragment innerSplitSignUpFragment_SplitSignUpFragment);
}
