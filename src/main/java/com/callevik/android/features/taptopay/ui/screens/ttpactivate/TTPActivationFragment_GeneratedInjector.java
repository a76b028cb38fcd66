package com.callevik.android.features.taptopay.ui.screens.ttpactivate;

/**
 * Entry point that injects the members of {@link TTPActivationFragment}.
 */
public interface TTPActivationFragment_GeneratedInjector {
  /**
   * Called with the fragment once it is attached, so all four fields are filled before the
   * fragment uses them.
   */
  void injectTTPActivationFragment(TTPActivationFragment fragment);
}
