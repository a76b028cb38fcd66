/*
 * Declares one method that takes an IntroFragment and fills its injected fields.
 */
package com.callevik.organizer.intro.fragments;

public interface IntroFragment_GeneratedInjector {
  void injectIntroFragment(IntroFragment introFragment);
}
