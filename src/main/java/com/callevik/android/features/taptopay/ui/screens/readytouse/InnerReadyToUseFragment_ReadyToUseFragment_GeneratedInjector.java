package com.callevik.android.features.taptopay.ui.screens.readytouse;

/**
 * Entry point that injects the members of {@link InnerReadyToUseFragment.ReadyToUseFragment}.
 */
public interface InnerReadyToUseFragment_ReadyToUseFragment_GeneratedInjector {
  /**
   * Called with the fragment once it is attached, so the injected fields are set before any code
   * that reads them runs.
   */
  void injectInnerReadyToUseFragment_ReadyToUseFragment(InnerReadyToUseFragment.ReadyToUseFragment fragment);
}
