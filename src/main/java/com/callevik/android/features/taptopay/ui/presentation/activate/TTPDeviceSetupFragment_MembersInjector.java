/*
 * Fills a TTPDeviceSetupFragment's five dependencies: a factory for its view model, the night-mode
 * check, a shared effect handler, and two analytics trackers, one for app permissions and one for
 * tap-to-pay events. injectMembers resolves each stored provider once and hands the value to the
 * matching static setter, which writes the fragment field directly. The setters also work on their
 * own, so a caller can place a single dependency by hand.
 */
package com.callevik.android.features.taptopay.ui.presentation.activate;

import com.callevik.android.features.taptopay.ui.analytics.TapToPayAnalytics;
import com.callevik.android.features.taptopay.ui.presentation.activate.viewModel.TTPDeviceSetupViewModel;
import com.callevik.android.features.taptopay.ui.presentation.common.TTPsCommonEffectHandler;
import com.callevik.android.integrations.stripe.analytics.AppPermissionAnalytics;
import com.callevik.android.theme.nightmode.IsNightModeEnabled;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TTPDeviceSetupFragment_MembersInjector implements MembersInjector<TTPDeviceSetupFragment> {
  // A factory is injected rather than the view model itself, so building the view model is left to
  // the fragment.
  private final Provider<TTPDeviceSetupViewModel.Factory> viewModelFactoryProvider;

  private final Provider<IsNightModeEnabled> isNightModeEnabledProvider;

  private final Provider<TTPsCommonEffectHandler> effectHandlerProvider;

  private final Provider<AppPermissionAnalytics> appPermissionAnalyticsProvider;

  private final Provider<TapToPayAnalytics> tapToPayAnalyticsProvider;

  public TTPDeviceSetupFragment_MembersInjector(
      Provider<TTPDeviceSetupViewModel.Factory> viewModelFactoryProvider,
      Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<TTPsCommonEffectHandler> effectHandlerProvider,
      Provider<AppPermissionAnalytics> appPermissionAnalyticsProvider,
      Provider<TapToPayAnalytics> tapToPayAnalyticsProvider) {
    // The constructor only stores providers, and nothing is resolved until injectMembers runs.
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.isNightModeEnabledProvider = isNightModeEnabledProvider;
    this.effectHandlerProvider = effectHandlerProvider;
    this.appPermissionAnalyticsProvider = appPermissionAnalyticsProvider;
    this.tapToPayAnalyticsProvider = tapToPayAnalyticsProvider;
  }

  public static MembersInjector<TTPDeviceSetupFragment> create(
      Provider<TTPDeviceSetupViewModel.Factory> viewModelFactoryProvider,
      Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<TTPsCommonEffectHandler> effectHandlerProvider,
      Provider<AppPermissionAnalytics> appPermissionAnalyticsProvider,
      Provider<TapToPayAnalytics> tapToPayAnalyticsProvider) {
    return new TTPDeviceSetupFragment_MembersInjector(viewModelFactoryProvider, isNightModeEnabledProvider, effectHandlerProvider, appPermissionAnalyticsProvider, tapToPayAnalyticsProvider);
  }

  @Override
  public void injectMembers(TTPDeviceSetupFragment instance) {
    // Each provider is asked once per injectMembers call, in this order. A provider that throws
    // leaves the later fields untouched, while the earlier ones are already set.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectIsNightModeEnabled(instance, isNightModeEnabledProvider.get());
    injectEffectHandler(instance, effectHandlerProvider.get());
    injectAppPermissionAnalytics(instance, appPermissionAnalyticsProvider.get());
    injectTapToPayAnalytics(instance, tapToPayAnalyticsProvider.get());
  }

  public static void injectViewModelFactory(TTPDeviceSetupFragment instance,
      TTPDeviceSetupViewModel.Factory viewModelFactory) {
    // Overwrites any earlier value, so injecting twice leaves the fragment holding the second set
    // of instances.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectIsNightModeEnabled(TTPDeviceSetupFragment instance,
      IsNightModeEnabled isNightModeEnabled) {
    instance.isNightModeEnabled = isNightModeEnabled;
  }

  public static void injectEffectHandler(TTPDeviceSetupFragment instance,
      TTPsCommonEffectHandler effectHandler) {
    instance.effectHandler = effectHandler;
  }

  public static void injectAppPermissionAnalytics(TTPDeviceSetupFragment instance,
      AppPermissionAnalytics appPermissionAnalytics) {
    // Kept apart from tapToPayAnalytics: the two fields have distinct types, so each tracker is
    // set independently.
    instance.appPermissionAnalytics = appPermissionAnalytics;
  }

  public static void injectTapToPayAnalytics(TTPDeviceSetupFragment instance,
      TapToPayAnalytics tapToPayAnalytics) {
    instance.tapToPayAnalytics = tapToPayAnalytics;
  }
}
