/*
 * Declares the single hook a component uses to inject TTPActivationFragment.
 */
package com.callevik.android.features.taptopay.ui.presentation.ttpactivate;

public interface TTPActivationFragment_GeneratedInjector {
  void injectTTPActivationFragment(TTPActivationFragment ttpActivationFragment);
}
