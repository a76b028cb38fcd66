/*
 * Adapts CardReaderSettingViewModel_Factory to the CardReaderSettingViewModel.Factory interface
 * that the fragment receives. create(organizerId) forwards to the delegate's get, which builds a
 * new view model each time. Both static methods wrap a single adapter in InstanceFactory, so the
 * graph hands out that same adapter on every request.
 */
package com.callevik.organizer.settings.wiseposcardreader.ui.presentation.viewmodel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CardReaderSettingViewModel_Factory_Impl implements CardReaderSettingViewModel.Factory {
  private final CardReaderSettingViewModel_Factory delegateFactory;

  CardReaderSettingViewModel_Factory_Impl(CardReaderSettingViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CardReaderSettingViewModel create(String organizerId) {
    return delegateFactory.get(organizerId);
  }

  public static Provider<CardReaderSettingViewModel.Factory> create(
      CardReaderSettingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CardReaderSettingViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create but typed as dagger.internal.Provider for callers that need that interface.
   */
  public static dagger.internal.Provider<CardReaderSettingViewModel.Factory> createFactoryProvider(
      CardReaderSettingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CardReaderSettingViewModel_Factory_Impl(delegateFactory));
  }
}
