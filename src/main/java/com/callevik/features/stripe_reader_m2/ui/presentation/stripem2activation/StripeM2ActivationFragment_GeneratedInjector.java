/*
 * Declares one void method that accepts a StripeM2ActivationFragment for member injection.
 */
package com.callevik.features.stripe_reader_m2.ui.presentation.stripem2activation;

public interface StripeM2ActivationFragment_GeneratedInjector {
  void injectStripeM2ActivationFragment(StripeM2ActivationFragment stripeM2ActivationFragment);
}
