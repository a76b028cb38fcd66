/*
 * Builds SellViewModel objects for Dagger from twenty-three stored providers. Each get() call asks
 * twenty-two of them for a value and passes those values, in a fixed order, to newInstance. It
 * then sets the analytics field through SellViewModel_MembersInjector, using the last provider.
 * The static create method wraps a set of providers in a new factory, and newInstance builds a
 * view model from values that are already at hand. Nothing is kept between calls, so whether two
 * view models share a dependency depends only on how each provider is scoped.
 */
package com.callevik.organizer.sell.model;

import androidx.lifecycle.SavedStateHandle;

import com.callevik.android.analytics.Develytics;
import com.callevik.android.features.taptopay.ui.analytics.TapToPayAnalytics;
import com.callevik.android.integrations.stripe.usecase.GetConnectedReaderSerial;
import com.callevik.android.integrations.stripe.usecase.IsReaderConnected;
import com.callevik.legacy.network.order.OrdersService;
import com.callevik.legacy.network.order.SurveyService;
import com.callevik.organizer.analytics.OrganizerAnalytics;
import com.callevik.organizer.checkin.usecase.AutoCheckIn;
import com.callevik.organizer.checkin.usecase.CheckInAll;
import com.callevik.organizer.checkin.usecase.CheckoutAll;
import com.callevik.organizer.database.AssociationDao;
import com.callevik.organizer.database.AttendeeSyncDao;
import com.callevik.organizer.database.MyEventSettingsDao;
import com.callevik.organizer.database.SalesOnDeviceDao;
import com.callevik.organizer.database.usecase.GetEventByEventId;
import com.callevik.organizer.sell.IsNewSellFlowEnabled;
import com.callevik.organizer.sell.domain.usecase.GetAvailablePaymentMethods;
import com.callevik.organizer.sell.domain.usecase.GetAvailableTicketClassesUseCase;
import com.callevik.organizer.session.IsTimedEntryEnabled;
import com.callevik.organizer.settings.cardreaderlisting.domain.usecase.GetEventPayoutSetting;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Implements Dagger's Factory, so callers only ever see get(); every other member exists to feed
 * that call or to let Dagger-wired code skip the provider layer.
 */
public final class SellViewModel_Factory implements Factory<SellViewModel> {
  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<GetAvailableTicketClassesUseCase> getAvailableTicketClassesUseCaseProvider;

  private final Provider<CheckInAll> checkInAllProvider;

  private final Provider<CheckoutAll> checkoutAllProvider;

  private final Provider<OrdersService> ordersServiceProvider;

  private final Provider<SurveyService> surveyServiceProvider;

  private final Provider<SalesOnDeviceDao> salesOnDeviceDaoProvider;

  private final Provider<AttendeeSyncDao> attendeeSyncDaoProvider;

  private final Provider<MyEventSettingsDao> myEventSettingsDaoProvider;

  /**
   * One of two CoroutineDispatcher providers; the other is iODispatcherProvider. Since both have
   * the same type, only their position in the argument lists tells them apart.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<IsTimedEntryEnabled> isTimedEntryEnabledProvider;

  private final Provider<Develytics> develyticsProvider;

  private final Provider<AutoCheckIn> autoCheckInProvider;

  private final Provider<GetEventPayoutSetting> getEventPayoutSettingProvider;

  private final Provider<IsNewSellFlowEnabled> isNewSellFlowEnabledProvider;

  private final Provider<GetAvailablePaymentMethods> getAvailablePaymentMethodsProvider;

  private final Provider<IsReaderConnected> isReaderConnectedProvider;

  private final Provider<GetConnectedReaderSerial> getConnectedReaderSerialProvider;

  private final Provider<OrganizerAnalytics> organizerAnalyticsProvider;

  private final Provider<GetEventByEventId> getEventByEventIdProvider;

  private final Provider<AssociationDao> associationDaoProvider;

  /**
   * Goes to the last constructor slot of SellViewModel; if this and dispatcherProvider are swapped
   * anywhere, the code still compiles but each dispatcher reaches the wrong parameter.
   */
  private final Provider<CoroutineDispatcher> iODispatcherProvider;

  /**
   * Unlike every other provider here, this one is never passed to the SellViewModel constructor;
   * it is read only after construction, to fill the analytics field.
   */
  private final Provider<TapToPayAnalytics> analyticsProvider;

  /**
   * Only stores the providers and calls get() on none of them, so no dependency is created until
   * the factory's own get() runs; null arguments are not checked here.
   */
  public SellViewModel_Factory(Provider<SavedStateHandle> savedStateProvider,
      Provider<GetAvailableTicketClassesUseCase> getAvailableTicketClassesUseCaseProvider,
      Provider<CheckInAll> checkInAllProvider, Provider<CheckoutAll> checkoutAllProvider,
      Provider<OrdersService> ordersServiceProvider,
      Provider<SurveyService> surveyServiceProvider,
      Provider<SalesOnDeviceDao> salesOnDeviceDaoProvider,
      Provider<AttendeeSyncDao> attendeeSyncDaoProvider,
      Provider<MyEventSettingsDao> myEventSettingsDaoProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IsTimedEntryEnabled> isTimedEntryEnabledProvider,
      Provider<Develytics> develyticsProvider, Provider<AutoCheckIn> autoCheckInProvider,
      Provider<GetEventPayoutSetting> getEventPayoutSettingProvider,
      Provider<IsNewSellFlowEnabled> isNewSellFlowEnabledProvider,
      Provider<GetAvailablePaymentMethods> getAvailablePaymentMethodsProvider,
      Provider<IsReaderConnected> isReaderConnectedProvider,
      Provider<GetConnectedReaderSerial> getConnectedReaderSerialProvider,
      Provider<OrganizerAnalytics> organizerAnalyticsProvider,
      Provider<GetEventByEventId> getEventByEventIdProvider,
      Provider<AssociationDao> associationDaoProvider,
      Provider<CoroutineDispatcher> iODispatcherProvider,
      Provider<TapToPayAnalytics> analyticsProvider) {
    this.savedStateProvider = savedStateProvider;
    this.getAvailableTicketClassesUseCaseProvider = getAvailableTicketClassesUseCaseProvider;
    this.checkInAllProvider = checkInAllProvider;
    this.checkoutAllProvider = checkoutAllProvider;
    this.ordersServiceProvider = ordersServiceProvider;
    this.surveyServiceProvider = surveyServiceProvider;
    this.salesOnDeviceDaoProvider = salesOnDeviceDaoProvider;
    this.attendeeSyncDaoProvider = attendeeSyncDaoProvider;
    this.myEventSettingsDaoProvider = myEventSettingsDaoProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.isTimedEntryEnabledProvider = isTimedEntryEnabledProvider;
    this.develyticsProvider = develyticsProvider;
    this.autoCheckInProvider = autoCheckInProvider;
    this.getEventPayoutSettingProvider = getEventPayoutSettingProvider;
    this.isNewSellFlowEnabledProvider = isNewSellFlowEnabledProvider;
    this.getAvailablePaymentMethodsProvider = getAvailablePaymentMethodsProvider;
    this.isReaderConnectedProvider = isReaderConnectedProvider;
    this.getConnectedReaderSerialProvider = getConnectedReaderSerialProvider;
    this.organizerAnalyticsProvider = organizerAnalyticsProvider;
    this.getEventByEventIdProvider = getEventByEventIdProvider;
    this.associationDaoProvider = associationDaoProvider;
    this.iODispatcherProvider = iODispatcherProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Each call returns a new SellViewModel, built in two steps: construction with twenty-two values
   * first, then field injection of the analytics value.
   */
  @Override
  public SellViewModel get() {
    // Arguments are positional and must follow newInstance's parameter order exactly; the two
    // CoroutineDispatcher values, tenth and last, are the ones a reorder could swap without any
    // compile error.
    SellViewModel instance = newInstance(savedStateProvider.get(), getAvailableTicketClassesUseCaseProvider.get(), checkInAllProvider.get(), checkoutAllProvider.get(), ordersServiceProvider.get(), surveyServiceProvider.get(), salesOnDeviceDaoProvider.get(), attendeeSyncDaoProvider.get(), myEventSettingsDaoProvider.get(), dispatcherProvider.get(), isTimedEntryEnabledProvider.get(), develyticsProvider.get(), autoCheckInProvider.get(), getEventPayoutSettingProvider.get(), isNewSellFlowEnabledProvider.get(), getAvailablePaymentMethodsProvider.get(), isReaderConnectedProvider.get(), getConnectedReaderSerialProvider.get(), organizerAnalyticsProvider.get(), getEventByEventIdProvider.get(), associationDaoProvider.get(), iODispatcherProvider.get());
    // The field is written only after the constructor has returned, so SellViewModel's constructor
    // and initialisation code cannot rely on analytics being set.
    SellViewModel_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  /**
   * Takes the same twenty-three providers, in the same order, as the constructor and forwards them
   * unchanged, so a change to one signature has to be repeated in the other.
   */
  public static SellViewModel_Factory create(Provider<SavedStateHandle> savedStateProvider,
      Provider<GetAvailableTicketClassesUseCase> getAvailableTicketClassesUseCaseProvider,
      Provider<CheckInAll> checkInAllProvider, Provider<CheckoutAll> checkoutAllProvider,
      Provider<OrdersService> ordersServiceProvider,
      Provider<SurveyService> surveyServiceProvider,
      Provider<SalesOnDeviceDao> salesOnDeviceDaoProvider,
      Provider<AttendeeSyncDao> attendeeSyncDaoProvider,
      Provider<MyEventSettingsDao> myEventSettingsDaoProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IsTimedEntryEnabled> isTimedEntryEnabledProvider,
      Provider<Develytics> develyticsProvider, Provider<AutoCheckIn> autoCheckInProvider,
      Provider<GetEventPayoutSetting> getEventPayoutSettingProvider,
      Provider<IsNewSellFlowEnabled> isNewSellFlowEnabledProvider,
      Provider<GetAvailablePaymentMethods> getAvailablePaymentMethodsProvider,
      Provider<IsReaderConnected> isReaderConnectedProvider,
      Provider<GetConnectedReaderSerial> getConnectedReaderSerialProvider,
      Provider<OrganizerAnalytics> organizerAnalyticsProvider,
      Provider<GetEventByEventId> getEventByEventIdProvider,
      Provider<AssociationDao> associationDaoProvider,
      Provider<CoroutineDispatcher> iODispatcherProvider,
      Provider<TapToPayAnalytics> analyticsProvider) {
    return new SellViewModel_Factory(savedStateProvider, getAvailableTicketClassesUseCaseProvider, checkInAllProvider, checkoutAllProvider, ordersServiceProvider, surveyServiceProvider, salesOnDeviceDaoProvider, attendeeSyncDaoProvider, myEventSettingsDaoProvider, dispatcherProvider, isTimedEntryEnabledProvider, develyticsProvider, autoCheckInProvider, getEventPayoutSettingProvider, isNewSellFlowEnabledProvider, getAvailablePaymentMethodsProvider, isReaderConnectedProvider, getConnectedReaderSerialProvider, organizerAnalyticsProvider, getEventByEventIdProvider, associationDaoProvider, iODispatcherProvider, analyticsProvider);
  }

  /**
   * Builds a view model from twenty-two ready values but leaves analytics unset; a caller that
   * uses this directly must then call SellViewModel_MembersInjector.injectAnalytics itself.
   */
  public static SellViewModel newInstance(SavedStateHandle savedState,
      GetAvailableTicketClassesUseCase getAvailableTicketClassesUseCase, CheckInAll checkInAll,
      CheckoutAll checkoutAll, OrdersService ordersService, SurveyService surveyService,
      SalesOnDeviceDao salesOnDeviceDao, AttendeeSyncDao attendeeSyncDao,
      MyEventSettingsDao myEventSettingsDao, CoroutineDispatcher dispatcher,
      IsTimedEntryEnabled isTimedEntryEnabled, Develytics develytics, AutoCheckIn autoCheckIn,
      GetEventPayoutSetting getEventPayoutSetting, IsNewSellFlowEnabled isNewSellFlowEnabled,
      GetAvailablePaymentMethods getAvailablePaymentMethods, IsReaderConnected isReaderConnected,
      GetConnectedReaderSerial getConnectedReaderSerial, OrganizerAnalytics organizerAnalytics,
      GetEventByEventId getEventByEventId, AssociationDao associationDao,
      CoroutineDispatcher iODispatcher) {
    // A plain constructor call with no checks; any null passed in reaches SellViewModel as is.
    return new SellViewModel(savedState, getAvailableTicketClassesUseCase, checkInAll, checkoutAll, ordersService, surveyService, salesOnDeviceDao, attendeeSyncDao, myEventSettingsDao, dispatcher, isTimedEntryEnabled, develytics, autoCheckIn, getEventPayoutSetting, isNewSellFlowEnabled, getAvailablePaymentMethods, isReaderConnected, getConnectedReaderSerial, organizerAnalytics, getEventByEventId, associationDao, iODispatcher);
  }
}
