package com.callevik.android.features.taptopay.ui.screens.ttperror;

/**
 * Entry point that injects the members of {@link TTPErrorFragment}.
 */
public interface TTPErrorFragment_GeneratedInjector {
  /**
   * Called with the fragment once it is attached, so its three fields are set before use.
   */
  void injectTTPErrorFragment(TTPErrorFragment fragment);
}
