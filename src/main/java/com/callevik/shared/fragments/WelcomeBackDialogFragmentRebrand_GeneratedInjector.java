/*
 * Lets a component inject dependencies into a WelcomeBackDialogFragmentRebrand instance.
 */
package com.callevik.shared.fragments;

public interface WelcomeBackDialogFragmentRebrand_GeneratedInjector {
  void injectWelcomeBackDialogFragmentRebrand(
      WelcomeBackDialogFragmentRebrand welcomeBackDialogFragmentRebrand);
}
