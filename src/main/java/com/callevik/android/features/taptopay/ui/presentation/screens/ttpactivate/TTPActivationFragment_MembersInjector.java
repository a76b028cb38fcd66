/*
 * Injects three fields into TTPActivationFragment: night-mode state, tap-to-pay analytics and the
 * activation screen's effect handler. The providers are kept from construction. injectMembers
 * resolves them in the order night mode, analytics, effect handler, and passes each result to a
 * static setter that assigns the fragment field directly. Because the setters are static, code
 * holding a fragment and a value can set a single field without building this injector.
 */
package com.callevik.android.features.taptopay.ui.presentation.screens.ttpactivate;

import com.callevik.android.features.taptopay.ui.analytics.TapToPayAnalytics;
import com.callevik.android.theme.nightmode.IsNightModeEnabled;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TTPActivationFragment_MembersInjector implements MembersInjector<TTPActivationFragment> {
  private final Provider<IsNightModeEnabled> isNightModeEnabledProvider;

  private final Provider<TapToPayAnalytics> analyticsProvider;

  private final Provider<TTPActivateScreenEffectHandler> ttpActivateScreenEffectHandlerProvider;

  public TTPActivationFragment_MembersInjector(
      Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<TapToPayAnalytics> analyticsProvider,
      Provider<TTPActivateScreenEffectHandler> ttpActivateScreenEffectHandlerProvider) {
    this.isNightModeEnabledProvider = isNightModeEnabledProvider;
    this.analyticsProvider = analyticsProvider;
    this.ttpActivateScreenEffectHandlerProvider = ttpActivateScreenEffectHandlerProvider;
  }

  public static MembersInjector<TTPActivationFragment> create(
      Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<TapToPayAnalytics> analyticsProvider,
      Provider<TTPActivateScreenEffectHandler> ttpActivateScreenEffectHandlerProvider) {
    return new TTPActivationFragment_MembersInjector(isNightModeEnabledProvider, analyticsProvider, ttpActivateScreenEffectHandlerProvider);
  }

  @Override
  public void injectMembers(TTPActivationFragment instance) {
    // The handler provider yields whatever its binding supplies.
    // TTPActivateScreenEffectHandler_Factory on its own returns a new handler, with fresh
    // navigation, analytics and context, on every call. A fragment injected twice may therefore
    // end up with two different handlers.
    injectIsNightModeEnabled(instance, isNightModeEnabledProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectTtpActivateScreenEffectHandler(instance, ttpActivateScreenEffectHandlerProvider.get());
  }

  public static void injectIsNightModeEnabled(TTPActivationFragment instance,
      IsNightModeEnabled isNightModeEnabled) {
    instance.isNightModeEnabled = isNightModeEnabled;
  }

  public static void injectAnalytics(TTPActivationFragment instance, TapToPayAnalytics analytics) {
    instance.analytics = analytics;
  }

  // This writes the field directly rather than through a setter, so the fragment field must not be
  // private and must stay visible from this package.
  public static void injectTtpActivateScreenEffectHandler(TTPActivationFragment instance,
      TTPActivateScreenEffectHandler ttpActivateScreenEffectHandler) {
    instance.ttpActivateScreenEffectHandler = ttpActivateScreenEffectHandler;
  }
}
