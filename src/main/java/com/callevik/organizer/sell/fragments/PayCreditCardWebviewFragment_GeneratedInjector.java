/*
 * Declares one method, injectPayCreditCardWebviewFragment, that receives a
 * PayCreditCardWebviewFragment.
 */
package com.callevik.organizer.sell.fragments;

public interface PayCreditCardWebviewFragment_GeneratedInjector {
  void injectPayCreditCardWebviewFragment(PayCreditCardWebviewFragment payCreditCardWebviewFragment);
}
