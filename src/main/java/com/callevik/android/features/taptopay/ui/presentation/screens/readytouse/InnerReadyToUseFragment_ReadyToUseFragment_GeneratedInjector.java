/*
 * Declares the hook a Hilt component calls to inject fields into the nested ReadyToUseFragment.
 */
package com.callevik.android.features.taptopay.ui.presentation.screens.readytouse;

public interface InnerReadyToUseFragment_ReadyToUseFragment_GeneratedInjector {
  void injectInnerReadyToUseFragment_ReadyToUseFragment(
      InnerReadyToUseFragment.ReadyToUseFragment readyToUseFragment);
}
