/*
 * Declares one method, injectPayCashFragment, that receives a PayCashFragment instance.
 */
package com.callevik.organizer.sell.fragments;

public interface PayCashFragment_GeneratedInjector {
  void injectPayCashFragment(PayCashFragment payCashFragment);
}
