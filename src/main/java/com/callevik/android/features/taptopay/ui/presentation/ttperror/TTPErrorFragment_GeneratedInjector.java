/*
 * Declares the single hook through which a TTPErrorFragment receives its injected members.
 */
package com.callevik.android.features.taptopay.ui.presentation.ttperror;

public interface TTPErrorFragment_GeneratedInjector {
  void injectTTPErrorFragment(TTPErrorFragment ttpErrorFragment);
}
