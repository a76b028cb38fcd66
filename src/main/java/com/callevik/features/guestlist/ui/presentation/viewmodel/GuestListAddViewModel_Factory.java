/*
 * Builds a GuestListAddViewModel from an event id, a guest list id and an operation source. These
 * are combined with a guest list repository, the current-event lookup and a coroutine dispatcher
 * taken from the stored providers. get asks each provider for a value on every call and forwards
 * everything to newInstance. newInstance calls the constructor with the same six arguments in the
 * same order. create offers a static way to build this factory from the three providers.
 */
package com.callevik.features.guestlist.ui.presentation.viewmodel;

import com.callevik.features.guestlist.domain.repository.GuestListRepository;
import com.callevik.features.guestlist.domain.usecase.GetGuestListCurrentEvent;
import com.callevik.features.guestlist.ui.model.GuestListOperationSource;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GuestListAddViewModel_Factory {
  private final Provider<GuestListRepository> guestListRepositoryProvider;

  private final Provider<GetGuestListCurrentEvent> currentEventProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public GuestListAddViewModel_Factory(
      Provider<GuestListRepository> guestListRepositoryProvider,
      Provider<GetGuestListCurrentEvent> currentEventProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.guestListRepositoryProvider = guestListRepositoryProvider;
    this.currentEventProvider = currentEventProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  /**
   * The repository is resolved before the current-event lookup and the dispatcher, which matches
   * newInstance's parameter order. The three call-time values pass through untouched.
   */
  public GuestListAddViewModel get(String eventId, String guestListId,
      GuestListOperationSource guestListOperationSource) {
    return newInstance(eventId, guestListId, guestListOperationSource, guestListRepositoryProvider.get(), currentEventProvider.get(), coroutineDispatcherProvider.get());
  }

  public static GuestListAddViewModel_Factory create(
      Provider<GuestListRepository> guestListRepositoryProvider,
      Provider<GetGuestListCurrentEvent> currentEventProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new GuestListAddViewModel_Factory(guestListRepositoryProvider, currentEventProvider, coroutineDispatcherProvider);
  }

  /**
   * Needs no providers at all, so a view model can be built from ready-made dependencies. Its
   * parameter order mirrors the GuestListAddViewModel constructor.
   */
  public static GuestListAddViewModel newInstance(String eventId, String guestListId,
      GuestListOperationSource guestListOperationSource, GuestListRepository guestListRepository,
      GetGuestListCurrentEvent currentEvent, CoroutineDispatcher coroutineDispatcher) {
    return new GuestListAddViewModel(eventId, guestListId, guestListOperationSource, guestListRepository, currentEvent, coroutineDispatcher);
  }
}
