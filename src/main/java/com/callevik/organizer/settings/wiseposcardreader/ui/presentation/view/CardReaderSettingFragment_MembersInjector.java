/*
 * Fills three fields of an existing CardReaderSettingFragment: the view-model factory, the
 * night-mode check and the effect handler. injectMembers fetches one value from each stored
 * provider and assigns it through the matching static helper. The order is view-model factory,
 * then night mode, then effect handler. The helpers write the fields directly, so the fields
 * cannot be private, and the fragment only sees these values after injection has run.
 */
package com.callevik.organizer.settings.wiseposcardreader.ui.presentation.view;

import com.callevik.android.theme.nightmode.IsNightModeEnabled;
import com.callevik.organizer.settings.wiseposcardreader.ui.contract.CardReaderSettingEffectHandler;
import com.callevik.organizer.settings.wiseposcardreader.ui.presentation.viewmodel.CardReaderSettingViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardReaderSettingFragment_MembersInjector implements MembersInjector<CardReaderSettingFragment> {
  private final Provider<CardReaderSettingViewModel.Factory> viewModelFactoryProvider;

  private final Provider<IsNightModeEnabled> isNightModeEnabledProvider;

  private final Provider<CardReaderSettingEffectHandler> cardReaderEffectSettingHandlerProvider;

  public CardReaderSettingFragment_MembersInjector(
      Provider<CardReaderSettingViewModel.Factory> viewModelFactoryProvider,
      Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<CardReaderSettingEffectHandler> cardReaderEffectSettingHandlerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.isNightModeEnabledProvider = isNightModeEnabledProvider;
    this.cardReaderEffectSettingHandlerProvider = cardReaderEffectSettingHandlerProvider;
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector and not on this class.
   */
  public static MembersInjector<CardReaderSettingFragment> create(
      Provider<CardReaderSettingViewModel.Factory> viewModelFactoryProvider,
      Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<CardReaderSettingEffectHandler> cardReaderEffectSettingHandlerProvider) {
    return new CardReaderSettingFragment_MembersInjector(viewModelFactoryProvider, isNightModeEnabledProvider, cardReaderEffectSettingHandlerProvider);
  }

  @Override
  public void injectMembers(CardReaderSettingFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectIsNightModeEnabled(instance, isNightModeEnabledProvider.get());
    injectCardReaderEffectSettingHandler(instance, cardReaderEffectSettingHandlerProvider.get());
  }

  /**
   * These static helpers let a component set one field at a time without building an injector.
   * Each one overwrites any value already in the field.
   */
  public static void injectViewModelFactory(CardReaderSettingFragment instance,
      CardReaderSettingViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectIsNightModeEnabled(CardReaderSettingFragment instance,
      IsNightModeEnabled isNightModeEnabled) {
    instance.isNightModeEnabled = isNightModeEnabled;
  }

  public static void injectCardReaderEffectSettingHandler(CardReaderSettingFragment instance,
      CardReaderSettingEffectHandler cardReaderEffectSettingHandler) {
    instance.cardReaderEffectSettingHandler = cardReaderEffectSettingHandler;
  }
}
