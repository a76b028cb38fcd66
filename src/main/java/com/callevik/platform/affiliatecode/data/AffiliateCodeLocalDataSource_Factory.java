/*
 * Builds AffiliateCodeLocalDataSource objects for Dagger from an Analytics provider: create wraps
 * the provider in a new factory, and each get takes an Analytics value from it and passes it to
 * newInstance, which calls the constructor.
 */
package com.callevik.platform.affiliatecode.data;

import com.callevik.android.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AffiliateCodeLocalDataSource_Factory implements Factory<AffiliateCodeLocalDataSource> {
  private final Provider<Analytics> analyticsProvider;

  public AffiliateCodeLocalDataSource_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AffiliateCodeLocalDataSource get() {
    // The provider is read on every call, so how Analytics is scoped decides whether separate
    // instances share one Analytics object.
    return newInstance(analyticsProvider.get());
  }

  public static AffiliateCodeLocalDataSource_Factory create(Provider<Analytics> analyticsProvider) {
    return new AffiliateCodeLocalDataSource_Factory(analyticsProvider);
  }

  public static AffiliateCodeLocalDataSource newInstance(Analytics analytics) {
    return new AffiliateCodeLocalDataSource(analytics);
  }
}
