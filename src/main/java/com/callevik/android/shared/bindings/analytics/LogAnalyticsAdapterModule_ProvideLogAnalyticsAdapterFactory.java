/*
 * Provides LogAnalyticsAdapter by handing a Develytics from develyticsProvider to
 * LogAnalyticsAdapterModule.provideLogAnalyticsAdapter. The provider is resolved inside get(), not
 * at construction, so each call obtains a Develytics and asks the module again.
 */
package com.callevik.android.shared.bindings.analytics;

import com.callevik.android.analytics.Develytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogAnalyticsAdapterModule_ProvideLogAnalyticsAdapterFactory implements Factory<LogAnalyticsAdapter> {
  private final LogAnalyticsAdapterModule module;

  private final Provider<Develytics> develyticsProvider;

  public LogAnalyticsAdapterModule_ProvideLogAnalyticsAdapterFactory(
      LogAnalyticsAdapterModule module, Provider<Develytics> develyticsProvider) {
    this.module = module;
    this.develyticsProvider = develyticsProvider;
  }

  @Override
  public LogAnalyticsAdapter get() {
    // get() delegates to the static method, so both paths share the same null check.
    return provideLogAnalyticsAdapter(module, develyticsProvider.get());
  }

  public static LogAnalyticsAdapterModule_ProvideLogAnalyticsAdapterFactory create(
      LogAnalyticsAdapterModule module, Provider<Develytics> develyticsProvider) {
    return new LogAnalyticsAdapterModule_ProvideLogAnalyticsAdapterFactory(module, develyticsProvider);
  }

  public static LogAnalyticsAdapter provideLogAnalyticsAdapter(
      LogAnalyticsAdapterModule module, Develytics develytics) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideLogAnalyticsAdapter(develytics));
  }
}
