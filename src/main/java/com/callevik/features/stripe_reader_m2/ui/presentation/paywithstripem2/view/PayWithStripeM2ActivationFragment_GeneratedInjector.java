/*
 * Declares one void method that accepts a PayWithStripeM2ActivationFragment for member injection.
 */
package com.callevik.features.stripe_reader_m2.ui.presentation.paywithstripem2.view;

public interface PayWithStripeM2ActivationFragment_GeneratedInjector {
  void injectPayWithStripeM2ActivationFragment(PayWithStripeM2ActivationFragment payWithStripeM2ActivationFragment);
}
