/*
 * Fills three dependency fields of a StripeM2ActivationFragment through Dagger's MembersInjector
 * contract. The constructor or create keeps three providers. injectMembers reads each one and
 * passes its value to a public static setter that assigns the fragment field directly. Unlike the
 * injector for PayWithStripeM2ActivationFragment, this one supplies no analytics object.
 */
package com.callevik.features.stripe_reader_m2.ui.presentation.stripem2activation;

import com.callevik.android.theme.nightmode.IsNightModeEnabled;
import com.callevik.features.stripe_reader_m2.ui.contract.common.mapper.StripeM2CommonEffectHandler;
import com.callevik.features.stripe_reader_m2.ui.presentation.stripem2activation.viewmodel.StripeM2ActivationViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StripeM2ActivationFragment_MembersInjector implements MembersInjector<StripeM2ActivationFragment> {
  private final Provider<IsNightModeEnabled> isNightModeEnabledProvider;

  private final Provider<StripeM2ActivationViewModel.Factory> viewModelFactoryProvider;

  private final Provider<StripeM2CommonEffectHandler> stripeM2sCommonEffectHandlerProvider;

  public StripeM2ActivationFragment_MembersInjector(
      Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<StripeM2ActivationViewModel.Factory> viewModelFactoryProvider,
      Provider<StripeM2CommonEffectHandler> stripeM2sCommonEffectHandlerProvider) {
    this.isNightModeEnabledProvider = isNightModeEnabledProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.stripeM2sCommonEffectHandlerProvider = stripeM2sCommonEffectHandlerProvider;
  }

  public static MembersInjector<StripeM2ActivationFragment> create(
      Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<StripeM2ActivationViewModel.Factory> viewModelFactoryProvider,
      Provider<StripeM2CommonEffectHandler> stripeM2sCommonEffectHandlerProvider) {
    return new StripeM2ActivationFragment_MembersInjector(isNightModeEnabledProvider, viewModelFactoryProvider, stripeM2sCommonEffectHandlerProvider);
  }

  /**
   * Each injection calls get on all three providers in turn, and the provider decides whether the
   * fragment gets a shared or a new object. The order of these writes is the only order imposed.
   */
  @Override
  public void injectMembers(StripeM2ActivationFragment instance) {
    injectIsNightModeEnabled(instance, isNightModeEnabledProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectStripeM2sCommonEffectHandler(instance, stripeM2sCommonEffectHandlerProvider.get());
  }

  public static void injectIsNightModeEnabled(StripeM2ActivationFragment instance,
      IsNightModeEnabled isNightModeEnabled) {
    instance.isNightModeEnabled = isNightModeEnabled;
  }

  public static void injectViewModelFactory(StripeM2ActivationFragment instance,
      StripeM2ActivationViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Writes the fragment field stripeM2sCommonEffectHandler as named. Because it is assigned from
   * this class, that field cannot be private in StripeM2ActivationFragment.
   */
  public static void injectStripeM2sCommonEffectHandler(StripeM2ActivationFragment instance,
      StripeM2CommonEffectHandler stripeM2sCommonEffectHandler) {
    instance.stripeM2sCommonEffectHandler = stripeM2sCommonEffectHandler;
  }
}
