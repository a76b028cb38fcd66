/*
 * One method receives a nested SplitLoginPasswordFragmentRebrand; its void result means any effect
 * lands on the argument itself.
 */
package com.callevik.shared.login.rebranding.pages;

public interface InnerSplitLoginPasswordFragmentRebrand_SplitLoginPasswordFragmentRebrand_GeneratedInjector {
  void injectInnerSplitLoginPasswordFragmentRebrand_SplitLoginPasswordFragmentRebrand(InnerSplitLoginPasswordFragmentRebrand.SplitLoginPasswordFragmentRebrand splitLoginPasswordFragmentRebrand);
}
