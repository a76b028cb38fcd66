/*
 * Declares the hook through which Dagger injects fields into an ActivateFragment.
 */
package com.callevik.android.features.taptopay.ui.screens.activate;

public interface ActivateFragment_GeneratedInjector {
  void injectActivateFragment(ActivateFragment activateFragment);
}
