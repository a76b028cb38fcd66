/*
 * Creates GuestsListingViewModel instances for callers that only know a guest list id and name.
 * The matching _Impl class exposes get as GuestsListingViewModel.Factory.create. Each call
 * resolves the current-event lookup, repository and dispatcher providers again and passes
 * everything to newInstance.
 */
package com.callevik.features.guestlist.ui.presentation.viewmodel;

import com.callevik.features.guestlist.domain.repository.GuestListRepository;
import com.callevik.features.guestlist.domain.usecase.GetGuestListCurrentEvent;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds GuestsListingViewModel from a guest list id and guest list name plus three provided
 * dependencies.
 */
public final class GuestsListingViewModel_Factory {
  /**
   * Resolved first in get, because the current-event lookup is the third constructor parameter,
   * ahead of the repository and the dispatcher.
   */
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
   * Providers are resolved on each call, after the guest list id and name.
   */
  public GuestsListingViewModel get(String guestListId, String guestListName) {
    return newInstance(guestListId, guestListName, currentEventProvider.get(), guestListRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static GuestsListingViewModel_Factory create(
      Provider<GetGuestListCurrentEvent> currentEventProvider,
      Provider<GuestListRepository> guestListRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new GuestsListingViewModel_Factory(currentEventProvider, guestListRepositoryProvider, coroutineDispatcherProvider);
  }

  /**
   * Passes the five values straight to the constructor in this order, with no providers involved;
   * for example, ("g1", "VIP", ev, repo, disp) builds a view model for list g1 named VIP.
   */
  public static GuestsListingViewModel newInstance(String guestListId, String guestListName,
      GetGuestListCurrentEvent currentEvent, GuestListRepository guestListRepository,
      CoroutineDispatcher coroutineDispatcher) {
    return new GuestsListingViewModel(guestListId, guestListName, currentEvent, guestListRepository, coroutineDispatcher);
  }
}
