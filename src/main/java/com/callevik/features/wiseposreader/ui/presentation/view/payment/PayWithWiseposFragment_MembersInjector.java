/*
 * Supplies a PayWithWiseposFragment with an IsNightModeEnabled, a PayWithWiseposEffectHandler and
 * a PayWithWiseposViewModel.Factory. The three providers are captured at construction. Each
 * injectMembers call reads every provider once, in that order, and passes the values to static
 * setters that assign the fragment's fields directly. The setters can also be called alone to set
 * a single field.
 */
package com.callevik.features.wiseposreader.ui.presentation.view.payment;

import com.callevik.android.theme.nightmode.IsNightModeEnabled;
import com.callevik.features.wiseposreader.ui.contract.payment.PayWithWiseposEffectHandler;
import com.callevik.features.wiseposreader.ui.presentation.viewmodel.PayWithWiseposViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayWithWiseposFragment_MembersInjector implements MembersInjector<PayWithWiseposFragment> {
  private final Provider<IsNightModeEnabled> isNightModeEnabledProvider;

  private final Provider<PayWithWiseposEffectHandler> payWithWiseposEffectHandlerProvider;

  private final Provider<PayWithWiseposViewModel.Factory> viewModelFactoryProvider;

  /**
   * Providers are stored without a check. A null one shows up as a NullPointerException at the
   * first injectMembers call.
   */
  public PayWithWiseposFragment_MembersInjector(
      Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<PayWithWiseposEffectHandler> payWithWiseposEffectHandlerProvider,
      Provider<PayWithWiseposViewModel.Factory> viewModelFactoryProvider) {
    this.isNightModeEnabledProvider = isNightModeEnabledProvider;
    this.payWithWiseposEffectHandlerProvider = payWithWiseposEffectHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static alternative to the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<PayWithWiseposFragment> create(
      Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<PayWithWiseposEffectHandler> payWithWiseposEffectHandlerProvider,
      Provider<PayWithWiseposViewModel.Factory> viewModelFactoryProvider) {
    return new PayWithWiseposFragment_MembersInjector(isNightModeEnabledProvider, payWithWiseposEffectHandlerProvider, viewModelFactoryProvider);
  }

  /**
   * The view-model factory is assigned last, after the effect handler. A throwing provider leaves
   * every later field unassigned.
   */
  @Override
  public void injectMembers(PayWithWiseposFragment instance) {
    injectIsNightModeEnabled(instance, isNightModeEnabledProvider.get());
    injectPayWithWiseposEffectHandler(instance, payWithWiseposEffectHandlerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectIsNightModeEnabled(PayWithWiseposFragment instance,
      IsNightModeEnabled isNightModeEnabled) {
    instance.isNightModeEnabled = isNightModeEnabled;
  }

  public static void injectPayWithWiseposEffectHandler(PayWithWiseposFragment instance,
      PayWithWiseposEffectHandler payWithWiseposEffectHandler) {
    // Assigns the fragment's non-private field directly, with no null check.
    instance.payWithWiseposEffectHandler = payWithWiseposEffectHandler;
  }

  public static void injectViewModelFactory(PayWithWiseposFragment instance,
      PayWithWiseposViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
