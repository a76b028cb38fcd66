/*
 * Declares the hook that injects a PayWithWiseposFragment's dependencies.
 */
package com.callevik.features.wiseposreader.ui.presentation.view.payment;

public interface PayWithWiseposFragment_GeneratedInjector {
  void injectPayWithWiseposFragment(PayWithWiseposFragment payWithWiseposFragment);
}
