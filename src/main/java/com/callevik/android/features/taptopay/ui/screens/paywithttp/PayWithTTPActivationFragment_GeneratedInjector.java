/*
 * Declares the hook through which Dagger injects fields into a PayWithTTPActivationFragment.
 */
package com.callevik.android.features.taptopay.ui.screens.paywithttp;

public interface PayWithTTPActivationFragment_GeneratedInjector {
  void injectPayWithTTPActivationFragment(PayWithTTPActivationFragment payWithTTPActivationFragment);
}
