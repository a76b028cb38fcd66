/*
 * Supplies BrazeApplicationInitializer objects from six providers: an API key string, an
 * enablement check, a current-user-id observer, a coroutine scope, a logger and an analytics sink.
 * The constructor and create only store the providers. Each get call resolves all six in
 * declaration order and passes them to newInstance. newInstance calls the constructor directly.
 * Nothing is cached here, so each get call yields a new initializer; whether only one exists
 * depends on how callers use this factory.
 */
package com.callevik.android.integrations.braze;

import com.callevik.android.analytics.Develytics;
import com.callevik.android.integrations.braze.featureflag.IsBrazeVendorEnabled;
import com.callevik.platform.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrazeApplicationInitializer_Factory implements Factory<BrazeApplicationInitializer> {
  // The API key is injected as a plain String, resolved anew on each get call.
  private final Provider<String> brazeApiKeyProvider;

  private final Provider<IsBrazeVendorEnabled> isBrazeVendorEnabledProvider;

  private final Provider<ObserveCurrentUserId> observeCurrentUserIdProvider;

  // Passed on as appScope; the scope's lifetime is set by whoever binds it, not by this factory.
  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Develytics> develyticsProvider;

  // Holds providers without resolving them, so a failing dependency shows up only when get is
  // first called.
  public BrazeApplicationInitializer_Factory(Provider<String> brazeApiKeyProvider,
      Provider<IsBrazeVendorEnabled> isBrazeVendorEnabledProvider,
      Provider<ObserveCurrentUserId> observeCurrentUserIdProvider,
      Provider<CoroutineScope> appScopeProvider, Provider<Logger> loggerProvider,
      Provider<Develytics> develyticsProvider) {
    this.brazeApiKeyProvider = brazeApiKeyProvider;
    this.isBrazeVendorEnabledProvider = isBrazeVendorEnabledProvider;
    this.observeCurrentUserIdProvider = observeCurrentUserIdProvider;
    this.appScopeProvider = appScopeProvider;
    this.loggerProvider = loggerProvider;
    this.develyticsProvider = develyticsProvider;
  }

  @Override
  public BrazeApplicationInitializer get() {
    // Resolves the key first and the analytics sink last; a provider that throws stops
    // construction, and the providers resolved before it are not used.
    return newInstance(brazeApiKeyProvider.get(), isBrazeVendorEnabledProvider.get(), observeCurrentUserIdProvider.get(), appScopeProvider.get(), loggerProvider.get(), develyticsProvider.get());
  }

  public static BrazeApplicationInitializer_Factory create(Provider<String> brazeApiKeyProvider,
      Provider<IsBrazeVendorEnabled> isBrazeVendorEnabledProvider,
      Provider<ObserveCurrentUserId> observeCurrentUserIdProvider,
      Provider<CoroutineScope> appScopeProvider, Provider<Logger> loggerProvider,
      Provider<Develytics> develyticsProvider) {
    return new BrazeApplicationInitializer_Factory(brazeApiKeyProvider, isBrazeVendorEnabledProvider, observeCurrentUserIdProvider, appScopeProvider, loggerProvider, develyticsProvider);
  }

  // Bypasses the providers entirely, taking the six values already resolved, in the same order the
  // constructor expects.
  public static BrazeApplicationInitializer newInstance(String brazeApiKey,
      IsBrazeVendorEnabled isBrazeVendorEnabled, ObserveCurrentUserId observeCurrentUserId,
      CoroutineScope appScope, Logger logger, Develytics develytics) {
    return new BrazeApplicationInitializer(brazeApiKey, isBrazeVendorEnabled, observeCurrentUserId, appScope, logger, develytics);
  }
}
