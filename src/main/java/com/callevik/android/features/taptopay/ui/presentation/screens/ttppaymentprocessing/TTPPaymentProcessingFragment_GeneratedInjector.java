/*
 * Declares the single hook that fills a TTPPaymentProcessingFragment's injected fields.
 */
package com.callevik.android.features.taptopay.ui.presentation.screens.ttppaymentprocessing;

public interface TTPPaymentProcessingFragment_GeneratedInjector {
  void injectTTPPaymentProcessingFragment(TTPPaymentProcessingFragment ttpPaymentProcessingFragment);
}
