/*
 * Supplies EngagementCacheDatasource by calling EngagementCacheDatasourceModule's
 * provideEngagementCacheDatasource with a Develytics instance from its provider. get() resolves
 * that dependency and delegates to the static helper, which can also be called directly with an
 * existing module and Develytics.
 */
package com.callevik.platform.engagement.data.di;

import com.callevik.android.analytics.Develytics;
import com.callevik.platform.engagement.data.cache.EngagementCacheDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EngagementCacheDatasourceModule_ProvideEngagementCacheDatasourceFactory implements Factory<EngagementCacheDatasource> {
  private final EngagementCacheDatasourceModule module;

  private final Provider<Develytics> develyticsProvider;

  public EngagementCacheDatasourceModule_ProvideEngagementCacheDatasourceFactory(
      EngagementCacheDatasourceModule module, Provider<Develytics> develyticsProvider) {
    this.module = module;
    this.develyticsProvider = develyticsProvider;
  }

  @Override
  public EngagementCacheDatasource get() {
    // No result is stored, and each call runs the module method again. Whether callers share one
    // cache datasource depends on what that method returns and on any scoping applied around this
    // factory.
    return provideEngagementCacheDatasource(module, develyticsProvider.get());
  }

  public static EngagementCacheDatasourceModule_ProvideEngagementCacheDatasourceFactory create(
      EngagementCacheDatasourceModule module, Provider<Develytics> develyticsProvider) {
    return new EngagementCacheDatasourceModule_ProvideEngagementCacheDatasourceFactory(module, develyticsProvider);
  }

  public static EngagementCacheDatasource provideEngagementCacheDatasource(
      EngagementCacheDatasourceModule instance, Develytics develytics) {
    // A null result from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideEngagementCacheDatasource(develytics));
  }
}
