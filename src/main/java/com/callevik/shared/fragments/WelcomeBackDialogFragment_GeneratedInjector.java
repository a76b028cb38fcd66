/*
 * Declares the single method a component implements to inject a WelcomeBackDialogFragment's
 * fields.
 */
package com.callevik.shared.fragments;

public interface WelcomeBackDialogFragment_GeneratedInjector {
  void injectWelcomeBackDialogFragment(WelcomeBackDialogFragment welcomeBackDialogFragment);
}
