/*
 * Declares the hook through which dependencies are set on a PaymentFragment.
 */
package com.callevik.organizer.settings.fragments;

public interface PaymentFragment_GeneratedInjector {
  void injectPaymentFragment(PaymentFragment paymentFragment);
}
