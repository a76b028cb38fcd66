/*
 * Declares the entry point that fills an existing StripeM2ErrorFragment's injected members.
 */
package com.callevik.features.stripe_reader_m2.ui.presentation.stripem2error.view;

public interface StripeM2ErrorFragment_GeneratedInjector {
  void injectStripeM2ErrorFragment(StripeM2ErrorFragment stripeM2ErrorFragment);
}
