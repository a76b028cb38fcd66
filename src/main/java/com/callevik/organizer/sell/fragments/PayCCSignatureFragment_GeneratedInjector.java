/*
 * Declares one method, injectPayCCSignatureFragment, that receives a PayCCSignatureFragment
 * instance.
 */
package com.callevik.organizer.sell.fragments;

public interface PayCCSignatureFragment_GeneratedInjector {
  void injectPayCCSignatureFragment(PayCCSignatureFragment payCCSignatureFragment);
}
