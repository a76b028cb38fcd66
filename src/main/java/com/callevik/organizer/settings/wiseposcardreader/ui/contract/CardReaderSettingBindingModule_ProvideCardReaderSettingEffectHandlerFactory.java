/*
 * Supplies CardReaderSettingEffectHandler to Dagger by calling the module's own provider method
 * instead of a constructor. The factory keeps the module instance and two providers. Each get()
 * pulls an ExternalNavigationWisepos and an OrganizerAnalytics from them and routes both through
 * the static provideCardReaderSettingEffectHandler, which calls the module and rejects a null
 * result.
 */
package com.callevik.organizer.settings.wiseposcardreader.ui.contract;

import com.callevik.features.wiseposreader.ui.contract.ExternalNavigationWisepos;
import com.callevik.organizer.analytics.OrganizerAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardReaderSettingBindingModule_ProvideCardReaderSettingEffectHandlerFactory implements Factory<CardReaderSettingEffectHandler> {
  /**
   * Kept because provideCardReaderSettingEffectHandler is an instance method on the module, so
   * every get() needs this object to call it.
   */
  private final CardReaderSettingBindingModule module;

  private final Provider<ExternalNavigationWisepos> externalNavigationWiseposProvider;

  private final Provider<OrganizerAnalytics> analyticsProvider;

  public CardReaderSettingBindingModule_ProvideCardReaderSettingEffectHandlerFactory(
      CardReaderSettingBindingModule module,
      Provider<ExternalNavigationWisepos> externalNavigationWiseposProvider,
      Provider<OrganizerAnalytics> analyticsProvider) {
    this.module = module;
    this.externalNavigationWiseposProvider = externalNavigationWiseposProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CardReaderSettingEffectHandler get() {
    return provideCardReaderSettingEffectHandler(module, externalNavigationWiseposProvider.get(), analyticsProvider.get());
  }

  public static CardReaderSettingBindingModule_ProvideCardReaderSettingEffectHandlerFactory create(
      CardReaderSettingBindingModule module,
      Provider<ExternalNavigationWisepos> externalNavigationWiseposProvider,
      Provider<OrganizerAnalytics> analyticsProvider) {
    return new CardReaderSettingBindingModule_ProvideCardReaderSettingEffectHandlerFactory(module, externalNavigationWiseposProvider, analyticsProvider);
  }

  public static CardReaderSettingEffectHandler provideCardReaderSettingEffectHandler(
      CardReaderSettingBindingModule instance,
      ExternalNavigationWisepos externalNavigationWisepos, OrganizerAnalytics analytics) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing handler
    // fails here when it is resolved rather than later in whatever receives it.
    return Preconditions.checkNotNullFromProvides(instance.provideCardReaderSettingEffectHandler(externalNavigationWisepos, analytics));
  }
}
