/*
 * Declares the hook a Hilt component calls to inject fields into TTPActivationFragment.
 */
package com.callevik.android.features.taptopay.ui.presentation.screens.ttpactivate;

public interface TTPActivationFragment_GeneratedInjector {
  void injectTTPActivationFragment(TTPActivationFragment ttpActivationFragment);
}
