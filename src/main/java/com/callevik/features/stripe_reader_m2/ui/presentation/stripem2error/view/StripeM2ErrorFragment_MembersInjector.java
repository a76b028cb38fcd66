/*
 * Fills four fields of an already-created StripeM2ErrorFragment: the night-mode check, the view
 * model factory, the common effect handler and the analytics object. injectMembers pulls one value
 * from each provider and hands it to a static per-field setter. Each setter assigns the fragment's
 * field directly, so these fields are set after construction rather than through the constructor,
 * and they must be reachable from this package. The fields stay unset until injectMembers has run
 * on the instance.
 */
package com.callevik.features.stripe_reader_m2.ui.presentation.stripem2error.view;

import com.callevik.android.theme.nightmode.IsNightModeEnabled;
import com.callevik.features.stripe_reader_m2.ui.analytics.StripeM2Analytics;
import com.callevik.features.stripe_reader_m2.ui.contract.common.mapper.StripeM2CommonEffectHandler;
import com.callevik.features.stripe_reader_m2.ui.presentation.stripem2error.viewmodel.StripeM2ErrorViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StripeM2ErrorFragment_MembersInjector implements MembersInjector<StripeM2ErrorFragment> {
  private final Provider<IsNightModeEnabled> isNightModeEnabledProvider;

  private final Provider<StripeM2ErrorViewModel.Factory> viewModelFactoryProvider;

  private final Provider<StripeM2CommonEffectHandler> stripeM2ErrorEffectHandlerProvider;

  private final Provider<StripeM2Analytics> analyticsProvider;

  public StripeM2ErrorFragment_MembersInjector(
      Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<StripeM2ErrorViewModel.Factory> viewModelFactoryProvider,
      Provider<StripeM2CommonEffectHandler> stripeM2ErrorEffectHandlerProvider,
      Provider<StripeM2Analytics> analyticsProvider) {
    this.isNightModeEnabledProvider = isNightModeEnabledProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.stripeM2ErrorEffectHandlerProvider = stripeM2ErrorEffectHandlerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static equivalent of the constructor that returns the injector typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<StripeM2ErrorFragment> create(
      Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<StripeM2ErrorViewModel.Factory> viewModelFactoryProvider,
      Provider<StripeM2CommonEffectHandler> stripeM2ErrorEffectHandlerProvider,
      Provider<StripeM2Analytics> analyticsProvider) {
    return new StripeM2ErrorFragment_MembersInjector(isNightModeEnabledProvider, viewModelFactoryProvider, stripeM2ErrorEffectHandlerProvider, analyticsProvider);
  }

  /**
   * Resolves each provider once per call, in a fixed order. Calling it again on the same fragment
   * replaces all four fields with whatever the providers return at that time.
   */
  @Override
  public void injectMembers(StripeM2ErrorFragment instance) {
    injectIsNightModeEnabled(instance, isNightModeEnabledProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectStripeM2ErrorEffectHandler(instance, stripeM2ErrorEffectHandlerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Each setter is public and static, so a single field can be assigned without constructing the
   * injector and without touching the other three fields.
   */
  public static void injectIsNightModeEnabled(StripeM2ErrorFragment instance,
      IsNightModeEnabled isNightModeEnabled) {
    instance.isNightModeEnabled = isNightModeEnabled;
  }

  public static void injectViewModelFactory(StripeM2ErrorFragment instance,
      StripeM2ErrorViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectStripeM2ErrorEffectHandler(StripeM2ErrorFragment instance,
      StripeM2CommonEffectHandler stripeM2ErrorEffectHandler) {
    instance.stripeM2ErrorEffectHandler = stripeM2ErrorEffectHandler;
  }

  public static void injectAnalytics(StripeM2ErrorFragment instance, StripeM2Analytics analytics) {
    instance.analytics = analytics;
  }
}
