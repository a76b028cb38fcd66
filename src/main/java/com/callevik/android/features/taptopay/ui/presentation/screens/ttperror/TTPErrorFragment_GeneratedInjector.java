/*
 * Declares the single hook that fills a TTPErrorFragment's injected fields.
 */
package com.callevik.android.features.taptopay.ui.presentation.screens.ttperror;

public interface TTPErrorFragment_GeneratedInjector {
  void injectTTPErrorFragment(TTPErrorFragment ttpErrorFragment);
}
