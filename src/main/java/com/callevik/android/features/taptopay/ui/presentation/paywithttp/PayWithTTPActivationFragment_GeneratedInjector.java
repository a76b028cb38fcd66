/*
 * Declares the single hook that injects dependencies into a PayWithTTPActivationFragment.
 */
package com.callevik.android.features.taptopay.ui.presentation.paywithttp;

public interface PayWithTTPActivationFragment_GeneratedInjector {
  void injectPayWithTTPActivationFragment(PayWithTTPActivationFragment payWithTTPActivationFragment);
}
