/*
 * Fills the five dependency fields of a DeviceSetupFragment from providers held since
 * construction. The constructor and the static create method only store the providers.
 * injectMembers pulls one value from each provider and hands it to a matching static setter, which
 * writes straight into the fragment's field. The setters can also be called on their own, so one
 * field can be set without an injector instance.
 */
package com.callevik.features.wiseposreader.ui.presentation.view.devicesetup;

import com.callevik.android.integrations.stripe.analytics.AppPermissionAnalytics;
import com.callevik.android.theme.nightmode.IsNightModeEnabled;
import com.callevik.features.wiseposreader.ui.analytics.WiseposAnalytics;
import com.callevik.features.wiseposreader.ui.contract.common.mapper.WiseposCommonEffectHandler;
import com.callevik.features.wiseposreader.ui.presentation.viewmodel.devicesetup.DeviceSetupViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceSetupFragment_MembersInjector implements MembersInjector<DeviceSetupFragment> {
  /**
   * These provider fields are read only in injectMembers, which calls get() once per injection.
   * Whether the fragment receives a shared or a fresh object is up to each provider.
   */
  private final Provider<DeviceSetupViewModel.Factory> viewModelFactoryProvider;

  private final Provider<IsNightModeEnabled> isNightModeEnabledProvider;

  private final Provider<WiseposCommonEffectHandler> effectHandlerProvider;

  private final Provider<WiseposAnalytics> wiseposAnalyticsProvider;

  private final Provider<AppPermissionAnalytics> appPermissionAnalyticsProvider;

  /**
   * Stores the providers without calling or checking them. A null provider fails with a
   * NullPointerException only when injectMembers calls its get().
   */
  public DeviceSetupFragment_MembersInjector(
      Provider<DeviceSetupViewModel.Factory> viewModelFactoryProvider,
      Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<WiseposCommonEffectHandler> effectHandlerProvider,
      Provider<WiseposAnalytics> wiseposAnalyticsProvider,
      Provider<AppPermissionAnalytics> appPermissionAnalyticsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.isNightModeEnabledProvider = isNightModeEnabledProvider;
    this.effectHandlerProvider = effectHandlerProvider;
    this.wiseposAnalyticsProvider = wiseposAnalyticsProvider;
    this.appPermissionAnalyticsProvider = appPermissionAnalyticsProvider;
  }

  /**
   * Does the same as the constructor, but returns the MembersInjector interface type.
   */
  public static MembersInjector<DeviceSetupFragment> create(
      Provider<DeviceSetupViewModel.Factory> viewModelFactoryProvider,
      Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<WiseposCommonEffectHandler> effectHandlerProvider,
      Provider<WiseposAnalytics> wiseposAnalyticsProvider,
      Provider<AppPermissionAnalytics> appPermissionAnalyticsProvider) {
    return new DeviceSetupFragment_MembersInjector(viewModelFactoryProvider, isNightModeEnabledProvider, effectHandlerProvider, wiseposAnalyticsProvider, appPermissionAnalyticsProvider);
  }

  /**
   * Fields are filled in the order listed. If a provider throws, the fields before it are already
   * assigned and the fields after it stay untouched.
   */
  @Override
  public void injectMembers(DeviceSetupFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectIsNightModeEnabled(instance, isNightModeEnabledProvider.get());
    injectEffectHandler(instance, effectHandlerProvider.get());
    injectWiseposAnalytics(instance, wiseposAnalyticsProvider.get());
    injectAppPermissionAnalytics(instance, appPermissionAnalyticsProvider.get());
  }

  /**
   * Writes directly to the fragment's field, so that field cannot be private. A null argument is
   * stored as it is.
   */
  public static void injectViewModelFactory(DeviceSetupFragment instance,
      DeviceSetupViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectIsNightModeEnabled(DeviceSetupFragment instance,
      IsNightModeEnabled isNightModeEnabled) {
    instance.isNightModeEnabled = isNightModeEnabled;
  }

  public static void injectEffectHandler(DeviceSetupFragment instance,
      WiseposCommonEffectHandler effectHandler) {
    instance.effectHandler = effectHandler;
  }

  public static void injectWiseposAnalytics(DeviceSetupFragment instance,
      WiseposAnalytics wiseposAnalytics) {
    instance.wiseposAnalytics = wiseposAnalytics;
  }

  public static void injectAppPermissionAnalytics(DeviceSetupFragment instance,
      AppPermissionAnalytics appPermissionAnalytics) {
    instance.appPermissionAnalytics = appPermissionAnalytics;
  }
}
