/*
 * Builds CardReaderSettingViewModel. The organizer id is supplied by the caller at creation time,
 * while the six other dependencies come from providers held here. The class does not implement
 * Dagger's Factory, because get needs that runtime argument.
 * CardReaderSettingViewModel_Factory_Impl wraps it to satisfy CardReaderSettingViewModel.Factory.
 * Each get call queries every provider again and builds a new view model.
 */
package com.callevik.organizer.settings.wiseposcardreader.ui.presentation.viewmodel;

import com.callevik.android.integrations.stripe.usecase.DisconnectReader;
import com.callevik.android.integrations.stripe.usecase.IsReaderConnected;
import com.callevik.features.wiseposreader.domain.repository.CardReaderRepository;
import com.callevik.organizer.settings.payment.repository.PaymentMethodSettingsRepository;
import com.callevik.organizer.settings.wiseposcardreader.ui.ShouldEnableCardReaderDelete;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CardReaderSettingViewModel_Factory {
  private final Provider<PaymentMethodSettingsRepository> paymentMethodSettingsRepositoryProvider;

  private final Provider<CardReaderRepository> cardReaderRepositoryProvider;

  private final Provider<IsReaderConnected> isReaderConnectedProvider;

  private final Provider<DisconnectReader> disconnectReaderProvider;

  private final Provider<ShouldEnableCardReaderDelete> shouldEnableCardReaderDeleteProvider;

  /**
   * Passed last to the view model. Whichever CoroutineDispatcher the graph binds is used, so the
   * threading choice is made outside this class.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public CardReaderSettingViewModel_Factory(
      Provider<PaymentMethodSettingsRepository> paymentMethodSettingsRepositoryProvider,
      Provider<CardReaderRepository> cardReaderRepositoryProvider,
      Provider<IsReaderConnected> isReaderConnectedProvider,
      Provider<DisconnectReader> disconnectReaderProvider,
      Provider<ShouldEnableCardReaderDelete> shouldEnableCardReaderDeleteProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.paymentMethodSettingsRepositoryProvider = paymentMethodSettingsRepositoryProvider;
    this.cardReaderRepositoryProvider = cardReaderRepositoryProvider;
    this.isReaderConnectedProvider = isReaderConnectedProvider;
    this.disconnectReaderProvider = disconnectReaderProvider;
    this.shouldEnableCardReaderDeleteProvider = shouldEnableCardReaderDeleteProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * For example, get("org-1") calls each of the six providers once and returns a view model
   * holding "org-1" plus those values. Calling it twice yields two distinct view models. The id is
   * passed through unchecked, so a null or empty string reaches the constructor as it is.
   */
  public CardReaderSettingViewModel get(String organizerId) {
    return newInstance(organizerId, paymentMethodSettingsRepositoryProvider.get(), cardReaderRepositoryProvider.get(), isReaderConnectedProvider.get(), disconnectReaderProvider.get(), shouldEnableCardReaderDeleteProvider.get(), dispatcherProvider.get());
  }

  public static CardReaderSettingViewModel_Factory create(
      Provider<PaymentMethodSettingsRepository> paymentMethodSettingsRepositoryProvider,
      Provider<CardReaderRepository> cardReaderRepositoryProvider,
      Provider<IsReaderConnected> isReaderConnectedProvider,
      Provider<DisconnectReader> disconnectReaderProvider,
      Provider<ShouldEnableCardReaderDelete> shouldEnableCardReaderDeleteProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CardReaderSettingViewModel_Factory(paymentMethodSettingsRepositoryProvider, cardReaderRepositoryProvider, isReaderConnectedProvider, disconnectReaderProvider, shouldEnableCardReaderDeleteProvider, dispatcherProvider);
  }

  /**
   * Parameter order mirrors the view model constructor, from the id first to the dispatcher last.
   * Because every parameter type differs, a mismatch fails to compile rather than silently
   * swapping values.
   */
  public static CardReaderSettingViewModel newInstance(String organizerId,
      PaymentMethodSettingsRepository paymentMethodSettingsRepository,
      CardReaderRepository cardReaderRepository, IsReaderConnected isReaderConnected,
      DisconnectReader disconnectReader, ShouldEnableCardReaderDelete shouldEnableCardReaderDelete,
      CoroutineDispatcher dispatcher) {
    return new CardReaderSettingViewModel(organizerId, paymentMethodSettingsRepository, cardReaderRepository, isReaderConnected, disconnectReader, shouldEnableCardReaderDelete, dispatcher);
  }
}
