/*
 * Declares the single hook a component uses to inject ReadyToUseFragment.
 */
package com.callevik.android.features.taptopay.ui.presentation.readytouse;

public interface ReadyToUseFragment_GeneratedInjector {
  void injectReadyToUseFragment(ReadyToUseFragment readyToUseFragment);
}
