/*
 * Declares the one entry point through which an ActivateFragment receives its injected fields.
 */
package com.callevik.android.features.taptopay.ui.presentation.screens.activate;

public interface ActivateFragment_GeneratedInjector {
  void injectActivateFragment(ActivateFragment activateFragment);
}
