/*
 * Builds a GuestAddViewModel from three values known only at call time (event id, operation source
 * and the pending-approval switch) and four held providers: the current-event lookup, the
 * add-guest use case, external navigation and a coroutine dispatcher. get resolves every provider
 * again on each call. It then passes all seven values in constructor order to newInstance. create
 * is a static way to build the factory itself, and GuestAddViewModel_Factory_Impl wraps it to meet
 * GuestAddViewModel.Factory.
 */
package com.callevik.features.guestlist.ui.presentation.viewmodel;

import com.callevik.features.guestlist.domain.usecase.AddGuestUseCase;
import com.callevik.features.guestlist.domain.usecase.GetGuestListCurrentEvent;
import com.callevik.features.guestlist.ui.GuestListExternalNavigation;
import com.callevik.features.guestlist.ui.model.GuestListOperationSource;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GuestAddViewModel_Factory {
  private final Provider<GetGuestListCurrentEvent> currentEventProvider;

  private final Provider<AddGuestUseCase> addGuestProvider;

  private final Provider<GuestListExternalNavigation> guestListExternalNavigationProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public GuestAddViewModel_Factory(Provider<GetGuestListCurrentEvent> currentEventProvider,
      Provider<AddGuestUseCase> addGuestProvider,
      Provider<GuestListExternalNavigation> guestListExternalNavigationProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.currentEventProvider = currentEventProvider;
    this.addGuestProvider = addGuestProvider;
    this.guestListExternalNavigationProvider = guestListExternalNavigationProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  /**
   * Runtime values come first, then provider results. For example, get("e1", source, true) calls
   * currentEventProvider, addGuestProvider, guestListExternalNavigationProvider and
   * coroutineDispatcherProvider in that order, and only then builds the view model.
   */
  public GuestAddViewModel get(String eventId, GuestListOperationSource source,
      boolean pendingApprovalSwitch) {
    return newInstance(eventId, source, pendingApprovalSwitch, currentEventProvider.get(), addGuestProvider.get(), guestListExternalNavigationProvider.get(), coroutineDispatcherProvider.get());
  }

  public static GuestAddViewModel_Factory create(
      Provider<GetGuestListCurrentEvent> currentEventProvider,
      Provider<AddGuestUseCase> addGuestProvider,
      Provider<GuestListExternalNavigation> guestListExternalNavigationProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new GuestAddViewModel_Factory(currentEventProvider, addGuestProvider, guestListExternalNavigationProvider, coroutineDispatcherProvider);
  }

  /**
   * Takes every dependency directly, so a GuestAddViewModel can be built without any provider. Its
   * argument order must match the GuestAddViewModel constructor.
   */
  public static GuestAddViewModel newInstance(String eventId, GuestListOperationSource source,
      boolean pendingApprovalSwitch, GetGuestListCurrentEvent currentEvent,
      AddGuestUseCase addGuest, GuestListExternalNavigation guestListExternalNavigation,
      CoroutineDispatcher coroutineDispatcher) {
    return new GuestAddViewModel(eventId, source, pendingApprovalSwitch, currentEvent, addGuest, guestListExternalNavigation, coroutineDispatcher);
  }
}
