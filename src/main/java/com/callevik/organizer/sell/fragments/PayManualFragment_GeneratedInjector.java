/*
 * Declares one method, injectPayManualFragment, that receives a PayManualFragment instance.
 */
package com.callevik.organizer.sell.fragments;

public interface PayManualFragment_GeneratedInjector {
  void injectPayManualFragment(PayManualFragment payManualFragment);
}
