/*
 * Creates SetBrazeCustomEvent objects from an Application, a Logger and an analytics sink. The
 * providers are stored at construction and resolved only when get runs. get passes their results
 * to newInstance, which calls the constructor, so every call returns a new object.
 */
package com.callevik.android.integrations.braze.abandoncart;

import android.app.Application;

import com.callevik.android.analytics.Develytics;
import com.callevik.platform.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetBrazeCustomEvent_Factory implements Factory<SetBrazeCustomEvent> {
  // Supplies the Application, not a general Context, because the constructor's first parameter is
  // typed as Application.
  private final Provider<Application> applicationProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Develytics> develyticsProvider;

  public SetBrazeCustomEvent_Factory(Provider<Application> applicationProvider,
      Provider<Logger> loggerProvider, Provider<Develytics> develyticsProvider) {
    this.applicationProvider = applicationProvider;
    this.loggerProvider = loggerProvider;
    this.develyticsProvider = develyticsProvider;
  }

  @Override
  public SetBrazeCustomEvent get() {
    // Resolves application, logger and analytics in that order on every call, so no value is
    // reused between calls.
    return newInstance(applicationProvider.get(), loggerProvider.get(), develyticsProvider.get());
  }

  public static SetBrazeCustomEvent_Factory create(Provider<Application> applicationProvider,
      Provider<Logger> loggerProvider, Provider<Develytics> develyticsProvider) {
    return new SetBrazeCustomEvent_Factory(applicationProvider, loggerProvider, develyticsProvider);
  }

  // Builds the object from already-resolved values, skipping provider lookup.
  public static SetBrazeCustomEvent newInstance(Application application, Logger logger,
      Develytics develytics) {
    return new SetBrazeCustomEvent(application, logger, develytics);
  }
}
