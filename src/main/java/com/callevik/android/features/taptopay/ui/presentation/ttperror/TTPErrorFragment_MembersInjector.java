/*
 * Fills the four dependency fields of a TTPErrorFragment from providers held since construction.
 * The instance method injectMembers resolves each provider and passes the result to a matching
 * static setter. The static setters can also be called alone to set one field. Nothing here checks
 * for null, so whatever a provider returns is stored as is.
 */
package com.callevik.android.features.taptopay.ui.presentation.ttperror;

import com.callevik.android.features.taptopay.ui.analytics.TapToPayAnalytics;
import com.callevik.android.features.taptopay.ui.contract.error.TTPErrorEffectHandler;
import com.callevik.android.theme.nightmode.IsNightModeEnabled;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TTPErrorFragment_MembersInjector implements MembersInjector<TTPErrorFragment> {
  // Each provider is queried only when injectMembers runs, not at construction, so a fragment
  // receives whatever the provider yields at that moment.
  private final Provider<IsNightModeEnabled> isNightModeEnabledProvider;

  private final Provider<TTPErrorViewModel.Factory> viewModelFactoryProvider;

  private final Provider<TTPErrorEffectHandler> ttpErrorEffectHandlerProvider;

  private final Provider<TapToPayAnalytics> analyticsProvider;

  public TTPErrorFragment_MembersInjector(
      Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<TTPErrorViewModel.Factory> viewModelFactoryProvider,
      Provider<TTPErrorEffectHandler> ttpErrorEffectHandlerProvider,
      Provider<TapToPayAnalytics> analyticsProvider) {
    this.isNightModeEnabledProvider = isNightModeEnabledProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.ttpErrorEffectHandlerProvider = ttpErrorEffectHandlerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  // Same as the constructor, exposed as a static entry point that returns the MembersInjector
  // interface type.
  public static MembersInjector<TTPErrorFragment> create(
      Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<TTPErrorViewModel.Factory> viewModelFactoryProvider,
      Provider<TTPErrorEffectHandler> ttpErrorEffectHandlerProvider,
      Provider<TapToPayAnalytics> analyticsProvider) {
    return new TTPErrorFragment_MembersInjector(isNightModeEnabledProvider, viewModelFactoryProvider, ttpErrorEffectHandlerProvider, analyticsProvider);
  }

  // Resolves and assigns in a fixed order: night mode, view model factory, effect handler,
  // analytics. A provider that throws leaves the later fields unset.
  @Override
  public void injectMembers(TTPErrorFragment instance) {
    injectIsNightModeEnabled(instance, isNightModeEnabledProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTtpErrorEffectHandler(instance, ttpErrorEffectHandlerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  // Writes straight into the fragment's field, so that field must be visible from this package
  // rather than private.
  public static void injectIsNightModeEnabled(TTPErrorFragment instance,
      IsNightModeEnabled isNightModeEnabled) {
    instance.isNightModeEnabled = isNightModeEnabled;
  }

  public static void injectViewModelFactory(TTPErrorFragment instance,
      TTPErrorViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectTtpErrorEffectHandler(TTPErrorFragment instance,
      TTPErrorEffectHandler ttpErrorEffectHandler) {
    instance.ttpErrorEffectHandler = ttpErrorEffectHandler;
  }

  // Overwrites any analytics value already on the fragment; repeated injection keeps only the last
  // value.
  public static void injectAnalytics(TTPErrorFragment instance, TapToPayAnalytics analytics) {
    instance.analytics = analytics;
  }
}
