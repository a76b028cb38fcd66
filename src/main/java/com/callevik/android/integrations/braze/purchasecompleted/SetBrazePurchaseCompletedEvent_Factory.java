/*
 * Supplies SetBrazePurchaseCompletedEvent to Dagger by pulling an Application, a Logger and a
 * Develytics from their providers and passing them to its constructor. The providers are stored at
 * construction and only read inside get(), so the dependencies are resolved each time an instance
 * is requested rather than when the factory is built.
 */
package com.callevik.android.integrations.braze.purchasecompleted;

import android.app.Application;

import com.callevik.android.analytics.Develytics;
import com.callevik.platform.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetBrazePurchaseCompletedEvent_Factory implements Factory<SetBrazePurchaseCompletedEvent> {
  private final Provider<Application> applicationProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Develytics> develyticsProvider;

  public SetBrazePurchaseCompletedEvent_Factory(Provider<Application> applicationProvider,
      Provider<Logger> loggerProvider, Provider<Develytics> develyticsProvider) {
    this.applicationProvider = applicationProvider;
    this.loggerProvider = loggerProvider;
    this.develyticsProvider = develyticsProvider;
  }

  @Override
  public SetBrazePurchaseCompletedEvent get() {
    // Providers are read in constructor-parameter order; newInstance is also usable directly when
    // the three objects are already at hand.
    return newInstance(applicationProvider.get(), loggerProvider.get(), develyticsProvider.get());
  }

  public static SetBrazePurchaseCompletedEvent_Factory create(
      Provider<Application> applicationProvider, Provider<Logger> loggerProvider,
      Provider<Develytics> develyticsProvider) {
    return new SetBrazePurchaseCompletedEvent_Factory(applicationProvider, loggerProvider, develyticsProvider);
  }

  public static SetBrazePurchaseCompletedEvent newInstance(Application application, Logger logger,
      Develytics develytics) {
    return new SetBrazePurchaseCompletedEvent(application, logger, develytics);
  }
}
