/*
 * Declares one method, injectPayCreditCardFragment, that receives a PayCreditCardFragment
 * instance.
 */
package com.callevik.organizer.sell.fragments;

public interface PayCreditCardFragment_GeneratedInjector {
  void injectPayCreditCardFragment(PayCreditCardFragment payCreditCardFragment);
}
