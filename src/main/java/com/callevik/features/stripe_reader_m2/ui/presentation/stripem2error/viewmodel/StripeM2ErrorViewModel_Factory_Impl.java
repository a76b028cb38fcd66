/*
 * Exposes StripeM2ErrorViewModel_Factory through the StripeM2ErrorViewModel.Factory interface:
 * create passes its five strings to the delegate's get in the same order. Both static methods wrap
 * one new adapter in a Dagger InstanceFactory, whose provider returns that same adapter every
 * time.
 */
package com.callevik.features.stripe_reader_m2.ui.presentation.stripem2error.viewmodel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class StripeM2ErrorViewModel_Factory_Impl implements StripeM2ErrorViewModel.Factory {
  private final StripeM2ErrorViewModel_Factory delegateFactory;

  StripeM2ErrorViewModel_Factory_Impl(StripeM2ErrorViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StripeM2ErrorViewModel create(String title, String body, String confirmButtonText,
      String activeAction, String reportedErrorString) {
    return delegateFactory.get(title, body, confirmButtonText, activeAction, reportedErrorString);
  }

  public static Provider<StripeM2ErrorViewModel.Factory> create(
      StripeM2ErrorViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StripeM2ErrorViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Builds the same adapter as create(delegateFactory), but returns it typed as
   * dagger.internal.Provider for callers that need that interface.
   */
  public static dagger.internal.Provider<StripeM2ErrorViewModel.Factory> createFactoryProvider(
      StripeM2ErrorViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StripeM2ErrorViewModel_Factory_Impl(delegateFactory));
  }
}
