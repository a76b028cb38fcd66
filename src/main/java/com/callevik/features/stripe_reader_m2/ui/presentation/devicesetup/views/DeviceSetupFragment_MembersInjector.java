/*
 * Fills the five injectable fields of a DeviceSetupFragment: view model factory, night-mode check,
 * common effect handler, M2 analytics and permission analytics. injectMembers resolves each
 * provider once per call and passes the result to a matching static setter that writes straight to
 * the fragment's field. The static setters can also be called one by one with values already in
 * hand.
 */
package com.callevik.features.stripe_reader_m2.ui.presentation.devicesetup.views;

import com.callevik.android.integrations.stripe.analytics.AppPermissionAnalytics;
import com.callevik.android.theme.nightmode.IsNightModeEnabled;
import com.callevik.features.stripe_reader_m2.ui.analytics.StripeM2Analytics;
import com.callevik.features.stripe_reader_m2.ui.contract.common.mapper.StripeM2CommonEffectHandler;
import com.callevik.features.stripe_reader_m2.ui.presentation.devicesetup.viewModel.DeviceSetupViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceSetupFragment_MembersInjector implements MembersInjector<DeviceSetupFragment> {
  /**
   * Yields a DeviceSetupViewModel.Factory rather than a view model, so injection alone builds no
   * view model.
   */
  private final Provider<DeviceSetupViewModel.Factory> viewModelFactoryProvider;

  private final Provider<IsNightModeEnabled> isNightModeEnabledProvider;

  private final Provider<StripeM2CommonEffectHandler> effectHandlerProvider;

  private final Provider<StripeM2Analytics> stripeM2AnalyticsProvider;

  private final Provider<AppPermissionAnalytics> appPermissionAnalyticsProvider;

  public DeviceSetupFragment_MembersInjector(Provider<DeviceSetupViewModel.Factory> viewModelFactoryProvider,
      Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<StripeM2CommonEffectHandler> effectHandlerProvider,
      Provider<StripeM2Analytics> stripeM2AnalyticsProvider,
      Provider<AppPermissionAnalytics> appPermissionAnalyticsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.isNightModeEnabledProvider = isNightModeEnabledProvider;
    this.effectHandlerProvider = effectHandlerProvider;
    this.stripeM2AnalyticsProvider = stripeM2AnalyticsProvider;
    this.appPermissionAnalyticsProvider = appPermissionAnalyticsProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers see only injectMembers plus the
   * static setters.
   */
  public static MembersInjector<DeviceSetupFragment> create(
      Provider<DeviceSetupViewModel.Factory> viewModelFactoryProvider,
      Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<StripeM2CommonEffectHandler> effectHandlerProvider,
      Provider<StripeM2Analytics> stripeM2AnalyticsProvider,
      Provider<AppPermissionAnalytics> appPermissionAnalyticsProvider) {
    return new DeviceSetupFragment_MembersInjector(viewModelFactoryProvider, isNightModeEnabledProvider, effectHandlerProvider, stripeM2AnalyticsProvider, appPermissionAnalyticsProvider);
  }

  @Override
  public void injectMembers(DeviceSetupFragment instance) {
    // Fields are set in a fixed order, and each provider is resolved just before its assignment,
    // so if one throws, fields set earlier keep their new values and later ones stay unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectIsNightModeEnabled(instance, isNightModeEnabledProvider.get());
    injectEffectHandler(instance, effectHandlerProvider.get());
    injectStripeM2Analytics(instance, stripeM2AnalyticsProvider.get());
    injectAppPermissionAnalytics(instance, appPermissionAnalyticsProvider.get());
  }

  public static void injectViewModelFactory(DeviceSetupFragment instance,
      DeviceSetupViewModel.Factory viewModelFactory) {
    // Writes straight to a non-private field, which works only because this class shares the
    // fragment's package; making the field private would break this line.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectIsNightModeEnabled(DeviceSetupFragment instance,
      IsNightModeEnabled isNightModeEnabled) {
    // Same direct field write; calling injectMembers again replaces each field with a newly
    // resolved value.
    instance.isNightModeEnabled = isNightModeEnabled;
  }

  public static void injectEffectHandler(DeviceSetupFragment instance,
      StripeM2CommonEffectHandler effectHandler) {
    // Stores the handler as resolved; whether fragments share one handler depends on how its
    // provider is scoped.
    instance.effectHandler = effectHandler;
  }

  public static void injectStripeM2Analytics(DeviceSetupFragment instance,
      StripeM2Analytics stripeM2Analytics) {
    instance.stripeM2Analytics = stripeM2Analytics;
  }

  public static void injectAppPermissionAnalytics(DeviceSetupFragment instance,
      AppPermissionAnalytics appPermissionAnalytics) {
    // Last field set by injectMembers, so a failure in any earlier provider leaves it unset.
    instance.appPermissionAnalytics = appPermissionAnalytics;
  }
}
