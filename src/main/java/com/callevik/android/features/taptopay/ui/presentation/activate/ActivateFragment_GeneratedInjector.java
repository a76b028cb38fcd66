/*
 * Declares the hook through which an injector fills ActivateFragment's dependencies.
 */
package com.callevik.android.features.taptopay.ui.presentation.activate;

public interface ActivateFragment_GeneratedInjector {
  void injectActivateFragment(ActivateFragment activateFragment);
}
