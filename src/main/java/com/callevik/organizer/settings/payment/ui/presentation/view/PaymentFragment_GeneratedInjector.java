/*
 * Declares the method through which Dagger fills a PaymentFragment's fields.
 */
package com.callevik.organizer.settings.payment.ui.presentation.view;

public interface PaymentFragment_GeneratedInjector {
  void injectPaymentFragment(PaymentFragment paymentFragment);
}
