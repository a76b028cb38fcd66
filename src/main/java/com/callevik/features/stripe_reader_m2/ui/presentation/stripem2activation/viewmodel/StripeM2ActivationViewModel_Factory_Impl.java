/*
 * Adapts StripeM2ActivationViewModel_Factory to the StripeM2ActivationViewModel.Factory interface,
 * so callers create a view model by passing only a StripeM2Source. create(source) forwards
 * straight to the delegate's get. Both static methods wrap one new adapter in a Dagger
 * InstanceFactory, whose provider returns that same adapter on every request.
 */
package com.callevik.features.stripe_reader_m2.ui.presentation.stripem2activation.viewmodel;

import com.callevik.features.stripe_reader_m2.ui.analytics.model.StripeM2Source;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class StripeM2ActivationViewModel_Factory_Impl implements StripeM2ActivationViewModel.Factory {
  private final StripeM2ActivationViewModel_Factory delegateFactory;

  StripeM2ActivationViewModel_Factory_Impl(StripeM2ActivationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StripeM2ActivationViewModel create(StripeM2Source source) {
    return delegateFactory.get(source);
  }

  public static Provider<StripeM2ActivationViewModel.Factory> create(
      StripeM2ActivationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StripeM2ActivationViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Builds the same adapter as create(delegateFactory), but returns it typed as
   * dagger.internal.Provider for callers that need that type.
   */
  public static dagger.internal.Provider<StripeM2ActivationViewModel.Factory> createFactoryProvider(
      StripeM2ActivationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StripeM2ActivationViewModel_Factory_Impl(delegateFactory));
  }
}
