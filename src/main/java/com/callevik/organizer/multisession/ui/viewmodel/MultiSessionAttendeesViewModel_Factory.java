/*
 * Builds MultiSessionAttendeesViewModel for Dagger. The constructor only stores seven providers.
 * Each get() call asks every provider for its current instance and passes them in a fixed order to
 * newInstance, which calls the view model constructor. create is the static way to wire the
 * providers. newInstance builds the view model straight from dependencies that are already
 * resolved. The held providers are the only state, so calls do not affect one another.
 */
package com.callevik.organizer.multisession.ui.viewmodel;

import com.callevik.organizer.database.MyEventSettingsDao;
import com.callevik.organizer.database.usecase.GetEventByEventId;
import com.callevik.organizer.multisession.domain.repository.MultiSessionRepository;
import com.callevik.organizer.multisession.utilities.MultiSessionBarcodeSyncRepository;
import com.callevik.organizer.session.IsTimedEntryEnabled;
import com.callevik.organizer.session.domain.usecase.GetSelectedSessionIds;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Implementing Dagger's Factory lets the component use this class as a Provider of the view model.
 * Nothing is cached, so each get() returns a newly constructed view model.
 */
public final class MultiSessionAttendeesViewModel_Factory implements Factory<MultiSessionAttendeesViewModel> {
  private final Provider<GetSelectedSessionIds> getSelectedSessionIdsProvider;

  private final Provider<GetEventByEventId> getEventByEventIdProvider;

  private final Provider<MultiSessionBarcodeSyncRepository> multiSessionBarcodeSyncRepositoryProvider;

  private final Provider<IsTimedEntryEnabled> isTimedEntryEnabledProvider;

  private final Provider<MyEventSettingsDao> myEventSettingsDaoProvider;

  private final Provider<MultiSessionRepository> multiSessionRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Providers are kept without being called. No dependency is built until get() runs, so
   * constructing the factory stays cheap and free of side effects.
   */
  public MultiSessionAttendeesViewModel_Factory(
      Provider<GetSelectedSessionIds> getSelectedSessionIdsProvider,
      Provider<GetEventByEventId> getEventByEventIdProvider,
      Provider<MultiSessionBarcodeSyncRepository> multiSessionBarcodeSyncRepositoryProvider,
      Provider<IsTimedEntryEnabled> isTimedEntryEnabledProvider,
      Provider<MyEventSettingsDao> myEventSettingsDaoProvider,
      Provider<MultiSessionRepository> multiSessionRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.getSelectedSessionIdsProvider = getSelectedSessionIdsProvider;
    this.getEventByEventIdProvider = getEventByEventIdProvider;
    this.multiSessionBarcodeSyncRepositoryProvider = multiSessionBarcodeSyncRepositoryProvider;
    this.isTimedEntryEnabledProvider = isTimedEntryEnabledProvider;
    this.myEventSettingsDaoProvider = myEventSettingsDaoProvider;
    this.multiSessionRepositoryProvider = multiSessionRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MultiSessionAttendeesViewModel get() {
    return newInstance(getSelectedSessionIdsProvider.get(), getEventByEventIdProvider.get(), multiSessionBarcodeSyncRepositoryProvider.get(), isTimedEntryEnabledProvider.get(), myEventSettingsDaoProvider.get(), multiSessionRepositoryProvider.get(), dispatcherProvider.get());
  }

  /**
   * Static counterpart of the constructor, used when wiring the component. A null provider passed
   * here only fails later, when get() dereferences it.
   */
  public static MultiSessionAttendeesViewModel_Factory create(
      Provider<GetSelectedSessionIds> getSelectedSessionIdsProvider,
      Provider<GetEventByEventId> getEventByEventIdProvider,
      Provider<MultiSessionBarcodeSyncRepository> multiSessionBarcodeSyncRepositoryProvider,
      Provider<IsTimedEntryEnabled> isTimedEntryEnabledProvider,
      Provider<MyEventSettingsDao> myEventSettingsDaoProvider,
      Provider<MultiSessionRepository> multiSessionRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new MultiSessionAttendeesViewModel_Factory(getSelectedSessionIdsProvider, getEventByEventIdProvider, multiSessionBarcodeSyncRepositoryProvider, isTimedEntryEnabledProvider, myEventSettingsDaoProvider, multiSessionRepositoryProvider, dispatcherProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, without touching any
   * provider. get() delegates here, so construction happens in one place.
   */
  public static MultiSessionAttendeesViewModel newInstance(
      GetSelectedSessionIds getSelectedSessionIds, GetEventByEventId getEventByEventId,
      MultiSessionBarcodeSyncRepository multiSessionBarcodeSyncRepository,
      IsTimedEntryEnabled isTimedEntryEnabled, MyEventSettingsDao myEventSettingsDao,
      MultiSessionRepository multiSessionRepository, CoroutineDispatcher dispatcher) {
    return new MultiSessionAttendeesViewModel(getSelectedSessionIds, getEventByEventId, multiSessionBarcodeSyncRepository, isTimedEntryEnabled, myEventSettingsDao, multiSessionRepository, dispatcher);
  }
}
