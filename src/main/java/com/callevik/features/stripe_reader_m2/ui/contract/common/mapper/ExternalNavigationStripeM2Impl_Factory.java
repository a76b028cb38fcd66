/*
 * Builds ExternalNavigationStripeM2Impl objects through their constructor, resolving a Context
 * from the held provider each time get is called; create wraps a provider, and newInstance takes a
 * Context already in hand.
 */
package com.callevik.features.stripe_reader_m2.ui.contract.common.mapper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExternalNavigationStripeM2Impl_Factory implements Factory<ExternalNavigationStripeM2Impl> {
  private final Provider<Context> contextProvider;

  public ExternalNavigationStripeM2Impl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ExternalNavigationStripeM2Impl get() {
    // No null check is needed here, unlike the module-based factory, since a constructor cannot
    // return null.
    return newInstance(contextProvider.get());
  }

  public static ExternalNavigationStripeM2Impl_Factory create(Provider<Context> contextProvider) {
    return new ExternalNavigationStripeM2Impl_Factory(contextProvider);
  }

  public static ExternalNavigationStripeM2Impl newInstance(Context context) {
    return new ExternalNavigationStripeM2Impl(context);
  }
}
