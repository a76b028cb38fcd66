/*
 * Produces DevelyticsSentry for Dagger by delegating to provideDevelyticsAdapter on the held
 * SentryModule instance. The constructor stores the module and four providers. get() resolves the
 * analytics environment, coroutine scope, phone info and SentryWrapper in that order, then passes
 * them with the module to the static provideDevelyticsAdapter, which rejects a null result.
 */
package com.callevik.android.integrations.sentry.di;

import com.callevik.android.analytics.GetAnalyticsEnvironment;
import com.callevik.android.configuration.domain.GetPhoneInfo;
import com.callevik.android.integrations.sentry.DevelyticsSentry;
import com.callevik.android.integrations.sentry.helper.SentryWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class SentryModule_ProvideDevelyticsAdapterFactory implements Factory<DevelyticsSentry> {
  /**
   * The module instance does the actual construction. It is passed in rather than created here, so
   * the same module object serves every get() call.
   */
  private final SentryModule module;

  private final Provider<GetAnalyticsEnvironment> getEnvironmentProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<GetPhoneInfo> getPhoneInfoProvider;

  private final Provider<SentryWrapper> sentryWrapperProvider;

  public SentryModule_ProvideDevelyticsAdapterFactory(SentryModule module,
      Provider<GetAnalyticsEnvironment> getEnvironmentProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<GetPhoneInfo> getPhoneInfoProvider,
      Provider<SentryWrapper> sentryWrapperProvider) {
    this.module = module;
    this.getEnvironmentProvider = getEnvironmentProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.getPhoneInfoProvider = getPhoneInfoProvider;
    this.sentryWrapperProvider = sentryWrapperProvider;
  }

  @Override
  public DevelyticsSentry get() {
    // The SentryWrapper is itself resolved through its provider, so building this adapter can
    // first trigger the construction of the wrapper.
    return provideDevelyticsAdapter(module, getEnvironmentProvider.get(), coroutineScopeProvider.get(), getPhoneInfoProvider.get(), sentryWrapperProvider.get());
  }

  public static SentryModule_ProvideDevelyticsAdapterFactory create(SentryModule module,
      Provider<GetAnalyticsEnvironment> getEnvironmentProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<GetPhoneInfo> getPhoneInfoProvider,
      Provider<SentryWrapper> sentryWrapperProvider) {
    return new SentryModule_ProvideDevelyticsAdapterFactory(module, getEnvironmentProvider, coroutineScopeProvider, getPhoneInfoProvider, sentryWrapperProvider);
  }

  public static DevelyticsSentry provideDevelyticsAdapter(SentryModule instance,
      GetAnalyticsEnvironment getEnvironment, CoroutineScope coroutineScope,
      GetPhoneInfo getPhoneInfo, SentryWrapper sentryWrapper) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing adapter fails at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideDevelyticsAdapter(getEnvironment, coroutineScope, getPhoneInfo, sentryWrapper));
  }
}
