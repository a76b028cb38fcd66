/*
 * Injects three dependencies into a WiseposReaderRegistrationFragment: an IsNightModeEnabled, a
 * RegisterWiseposViewModel.Factory and a WiseposCommonEffectHandler. The providers are kept from
 * construction. injectMembers calls get() on each of them once per call and passes the results to
 * static setters that write the fragment's fields. The setters work without an injector instance,
 * so a single field can be replaced alone.
 */
package com.callevik.features.wiseposreader.ui.presentation.view.registration;

import com.callevik.android.theme.nightmode.IsNightModeEnabled;
import com.callevik.features.wiseposreader.ui.contract.common.mapper.WiseposCommonEffectHandler;
import com.callevik.features.wiseposreader.ui.presentation.viewmodel.register.RegisterWiseposViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WiseposReaderRegistrationFragment_MembersInjector implements MembersInjector<WiseposReaderRegistrationFragment> {
  private final Provider<IsNightModeEnabled> isNightModeEnabledProvider;

  private final Provider<RegisterWiseposViewModel.Factory> viewModelFactoryProvider;

  private final Provider<WiseposCommonEffectHandler> wiseposCommonEffectHandlerProvider;

  /**
   * The providers are not null-checked. A null one fails only when injectMembers reaches it.
   */
  public WiseposReaderRegistrationFragment_MembersInjector(
      Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<RegisterWiseposViewModel.Factory> viewModelFactoryProvider,
      Provider<WiseposCommonEffectHandler> wiseposCommonEffectHandlerProvider) {
    this.isNightModeEnabledProvider = isNightModeEnabledProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.wiseposCommonEffectHandlerProvider = wiseposCommonEffectHandlerProvider;
  }

  public static MembersInjector<WiseposReaderRegistrationFragment> create(
      Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<RegisterWiseposViewModel.Factory> viewModelFactoryProvider,
      Provider<WiseposCommonEffectHandler> wiseposCommonEffectHandlerProvider) {
    return new WiseposReaderRegistrationFragment_MembersInjector(isNightModeEnabledProvider, viewModelFactoryProvider, wiseposCommonEffectHandlerProvider);
  }

  /**
   * Fields are set in provider order. If the second get() throws, isNightModeEnabled is already
   * assigned and the other two fields keep their previous values.
   */
  @Override
  public void injectMembers(WiseposReaderRegistrationFragment instance) {
    injectIsNightModeEnabled(instance, isNightModeEnabledProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectWiseposCommonEffectHandler(instance, wiseposCommonEffectHandlerProvider.get());
  }

  public static void injectIsNightModeEnabled(WiseposReaderRegistrationFragment instance,
      IsNightModeEnabled isNightModeEnabled) {
    instance.isNightModeEnabled = isNightModeEnabled;
  }

  public static void injectViewModelFactory(WiseposReaderRegistrationFragment instance,
      RegisterWiseposViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectWiseposCommonEffectHandler(WiseposReaderRegistrationFragment instance,
      WiseposCommonEffectHandler wiseposCommonEffectHandler) {
    // Writes the field directly, so the fragment's field must be visible within this package.
    instance.wiseposCommonEffectHandler = wiseposCommonEffectHandler;
  }
}
