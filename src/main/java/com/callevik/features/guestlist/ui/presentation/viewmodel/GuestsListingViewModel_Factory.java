package com.callevik.features.guestlist.ui.presentation.viewmodel;

import com.callevik.features.guestlist.domain.repository.GuestListRepository;
import com.callevik.features.guestlist.domain.usecase.GetGuestListCurrentEvent;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds GuestsListingViewModel from an event id and guest list id plus three provided
 * dependencies.
 */
public final class GuestsListingViewModel_Factory {
  private final Provider<GetGuestListCurrentEvent> currentEventProvider;

  private final Provider<GuestListRepository> guestListRepositoryProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public GuestsListingViewModel_Factory(Provider<GetGuestListCurrentEvent> currentEventProvider,
      Provider<GuestListRepository> guestListRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.currentEventProvider = currentEventProvider;
    this.guestListRepositoryProvider = guestListRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  /**
   * Providers are resolved on each call, after the two runtime ids.
   */
  public GuestsListingViewModel get(String eventId, String guestListId) {
    return newInstance(eventId, guestListId, currentEventProvider.get(), guestListRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static GuestsListingViewModel_Factory create(
      Provider<GetGuestListCurrentEvent> currentEventProvider,
      Provider<GuestListRepository> guestListRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new GuestsListingViewModel_Factory(currentEventProvider, guestListRepositoryProvider, coroutineDispatcherProvider);
  }

  /**
   * Argument order must match the GuestsListingViewModel constructor exactly.
   */
  public static GuestsListingViewModel newInstance(String eventId, String guestListId,
      GetGuestListCurrentEvent currentEvent, GuestListRepository guestListRepository,
      CoroutineDispatcher coroutineDispatcher) {
    return new GuestsListingViewModel(eventId, guestListId, currentEvent, guestListRepository, coroutineDispatcher);
  }
}
