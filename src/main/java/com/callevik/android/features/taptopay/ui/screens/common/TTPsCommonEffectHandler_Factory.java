/*
 * Builds TTPsCommonEffectHandler objects from three dependencies: external navigation, the Play
 * services intent use case and tap-to-pay analytics. create only stores the three providers. get()
 * resolves them and passes the values to newInstance, which calls the handler's constructor.
 * Nothing is cached, so every get() yields a new handler with freshly resolved dependencies.
 */
package com.callevik.android.features.taptopay.ui.screens.common;

import com.callevik.android.features.taptopay.ui.analytics.TapToPayAnalytics;
import com.callevik.android.features.taptopay.ui.navigation.ExternalNavigationTTP;
import com.callevik.android.integrity.domain.usecase.PlayServicesIntentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TTPsCommonEffectHandler_Factory implements Factory<TTPsCommonEffectHandler> {
  private final Provider<ExternalNavigationTTP> externalNavigationProvider;

  private final Provider<PlayServicesIntentUseCase> playServicesIntentUseCaseProvider;

  private final Provider<TapToPayAnalytics> analyticsProvider;

  public TTPsCommonEffectHandler_Factory(Provider<ExternalNavigationTTP> externalNavigationProvider,
      Provider<PlayServicesIntentUseCase> playServicesIntentUseCaseProvider,
      Provider<TapToPayAnalytics> analyticsProvider) {
    this.externalNavigationProvider = externalNavigationProvider;
    this.playServicesIntentUseCaseProvider = playServicesIntentUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TTPsCommonEffectHandler get() {
    // Providers are resolved in constructor argument order on every call. A provider that throws
    // stops construction before any handler exists.
    return newInstance(externalNavigationProvider.get(), playServicesIntentUseCaseProvider.get(), analyticsProvider.get());
  }

  public static TTPsCommonEffectHandler_Factory create(
      Provider<ExternalNavigationTTP> externalNavigationProvider,
      Provider<PlayServicesIntentUseCase> playServicesIntentUseCaseProvider,
      Provider<TapToPayAnalytics> analyticsProvider) {
    return new TTPsCommonEffectHandler_Factory(externalNavigationProvider, playServicesIntentUseCaseProvider, analyticsProvider);
  }

  public static TTPsCommonEffectHandler newInstance(ExternalNavigationTTP externalNavigation,
      PlayServicesIntentUseCase playServicesIntentUseCase, TapToPayAnalytics analytics) {
    // Takes already resolved values instead of providers, so a handler can be built without going
    // through this factory's stored providers. The argument order must match the handler
    // constructor.
    return new TTPsCommonEffectHandler(externalNavigation, playServicesIntentUseCase, analytics);
  }
}
