/*
 * Declares the one entry point through which a PayWithTTPActivationFragment receives its injected
 * fields.
 */
package com.callevik.android.features.taptopay.ui.presentation.screens.paywithttp;

public interface PayWithTTPActivationFragment_GeneratedInjector {
  void injectPayWithTTPActivationFragment(
      PayWithTTPActivationFragment payWithTTPActivationFragment);
}
