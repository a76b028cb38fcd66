/*
 * Fills four fields of PayWithTTPActivationFragment after the fragment exists: a night-mode check,
 * tap-to-pay analytics, a PayWithTTPActivationViewModel.Factory and the shared effect handler.
 * injectMembers fetches one value from each provider and assigns it through the static inject
 * methods, which write straight to the fragment's fields. Those fields therefore cannot be
 * private. Until this runs, the fields hold no injected values.
 */
package com.callevik.android.features.taptopay.ui.presentation.paywithttp;

import com.callevik.android.features.taptopay.ui.analytics.TapToPayAnalytics;
import com.callevik.android.features.taptopay.ui.presentation.common.TTPsCommonEffectHandler;
import com.callevik.android.features.taptopay.ui.presentation.paywithttp.viewmodel.PayWithTTPActivationViewModel;
import com.callevik.android.theme.nightmode.IsNightModeEnabled;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayWithTTPActivationFragment_MembersInjector implements MembersInjector<PayWithTTPActivationFragment> {
  private final Provider<IsNightModeEnabled> isNightModeEnabledProvider;

  private final Provider<TapToPayAnalytics> analyticsProvider;

  private final Provider<PayWithTTPActivationViewModel.Factory> viewModelFactoryProvider;

  private final Provider<TTPsCommonEffectHandler> ttpsCommonEffectHandlerProvider;

  public PayWithTTPActivationFragment_MembersInjector(
      Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<TapToPayAnalytics> analyticsProvider,
      Provider<PayWithTTPActivationViewModel.Factory> viewModelFactoryProvider,
      Provider<TTPsCommonEffectHandler> ttpsCommonEffectHandlerProvider) {
    this.isNightModeEnabledProvider = isNightModeEnabledProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.ttpsCommonEffectHandlerProvider = ttpsCommonEffectHandlerProvider;
  }

  public static MembersInjector<PayWithTTPActivationFragment> create(
      Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<TapToPayAnalytics> analyticsProvider,
      Provider<PayWithTTPActivationViewModel.Factory> viewModelFactoryProvider,
      Provider<TTPsCommonEffectHandler> ttpsCommonEffectHandlerProvider) {
    return new PayWithTTPActivationFragment_MembersInjector(isNightModeEnabledProvider, analyticsProvider, viewModelFactoryProvider, ttpsCommonEffectHandlerProvider);
  }

  @Override
  public void injectMembers(PayWithTTPActivationFragment instance) {
    injectIsNightModeEnabled(instance, isNightModeEnabledProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTtpsCommonEffectHandler(instance, ttpsCommonEffectHandlerProvider.get());
  }

  /**
   * The static setters take ready values, so one field can be set on its own without building the
   * injector.
   */
  public static void injectIsNightModeEnabled(PayWithTTPActivationFragment instance,
      IsNightModeEnabled isNightModeEnabled) {
    instance.isNightModeEnabled = isNightModeEnabled;
  }

  public static void injectAnalytics(PayWithTTPActivationFragment instance,
      TapToPayAnalytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Stores the factory itself, not a view model, so no view model exists after injection alone.
   */
  public static void injectViewModelFactory(PayWithTTPActivationFragment instance,
      PayWithTTPActivationViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Replaces any handler already set on the fragment.
   */
  public static void injectTtpsCommonEffectHandler(PayWithTTPActivationFragment instance,
      TTPsCommonEffectHandler ttpsCommonEffectHandler) {
    instance.ttpsCommonEffectHandler = ttpsCommonEffectHandler;
  }
}
