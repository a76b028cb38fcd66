/*
 * Builds a GuestListViewModel from six dependencies: the current organizer event lookup, the guest
 * list repository, the timed-entry check, the event permission check, the permissions sync status
 * and a coroutine dispatcher. The factory holds one provider per dependency. get resolves all six
 * and passes them to newInstance, which calls the view model constructor. create is the static
 * route for building the factory itself from the same providers.
 */
package com.callevik.organizer.guestlist.ui.presentation.viewmodel;

import com.callevik.features.guestlist.domain.repository.GuestListRepository;
import com.callevik.organizer.database.usecase.GetCurrentOrganizerEvent;
import com.callevik.organizer.permission.usecase.CheckPermissionForEvent;
import com.callevik.organizer.session.IsTimedEntryEnabled;
import com.callevik.organizer.sync.permission.usecase.PermissionsSyncStatus;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GuestListViewModel_Factory implements Factory<GuestListViewModel> {
  private final Provider<GetCurrentOrganizerEvent> currentOrganizerEventProvider;

  private final Provider<GuestListRepository> guestListRepositoryProvider;

  private final Provider<IsTimedEntryEnabled> isTimedEntryEnabledProvider;

  private final Provider<CheckPermissionForEvent> checkPermissionForEventProvider;

  private final Provider<PermissionsSyncStatus> permissionsSyncStatusProvider;

  /**
   * Dispatcher handed to the view model; the binding that supplies it decides which threads it
   * runs work on.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GuestListViewModel_Factory(
      Provider<GetCurrentOrganizerEvent> currentOrganizerEventProvider,
      Provider<GuestListRepository> guestListRepositoryProvider,
      Provider<IsTimedEntryEnabled> isTimedEntryEnabledProvider,
      Provider<CheckPermissionForEvent> checkPermissionForEventProvider,
      Provider<PermissionsSyncStatus> permissionsSyncStatusProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.currentOrganizerEventProvider = currentOrganizerEventProvider;
    this.guestListRepositoryProvider = guestListRepositoryProvider;
    this.isTimedEntryEnabledProvider = isTimedEntryEnabledProvider;
    this.checkPermissionForEventProvider = checkPermissionForEventProvider;
    this.permissionsSyncStatusProvider = permissionsSyncStatusProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GuestListViewModel get() {
    // Every call resolves all six providers and returns a new view model; nothing is cached here,
    // so repeated calls give distinct instances.
    return newInstance(currentOrganizerEventProvider.get(), guestListRepositoryProvider.get(), isTimedEntryEnabledProvider.get(), checkPermissionForEventProvider.get(), permissionsSyncStatusProvider.get(), dispatcherProvider.get());
  }

  /**
   * Equivalent to the constructor; the providers are stored as given and not called until get
   * runs.
   */
  public static GuestListViewModel_Factory create(
      Provider<GetCurrentOrganizerEvent> currentOrganizerEventProvider,
      Provider<GuestListRepository> guestListRepositoryProvider,
      Provider<IsTimedEntryEnabled> isTimedEntryEnabledProvider,
      Provider<CheckPermissionForEvent> checkPermissionForEventProvider,
      Provider<PermissionsSyncStatus> permissionsSyncStatusProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GuestListViewModel_Factory(currentOrganizerEventProvider, guestListRepositoryProvider, isTimedEntryEnabledProvider, checkPermissionForEventProvider, permissionsSyncStatusProvider, dispatcherProvider);
  }

  /**
   * Argument order must follow the GuestListViewModel constructor exactly, with the dispatcher
   * last; since every parameter has a different type, a swap fails to compile rather than mixing
   * up values.
   */
  public static GuestListViewModel newInstance(GetCurrentOrganizerEvent currentOrganizerEvent,
      GuestListRepository guestListRepository, IsTimedEntryEnabled isTimedEntryEnabled,
      CheckPermissionForEvent checkPermissionForEvent, PermissionsSyncStatus permissionsSyncStatus,
      CoroutineDispatcher dispatcher) {
    return new GuestListViewModel(currentOrganizerEvent, guestListRepository, isTimedEntryEnabled, checkPermissionForEvent, permissionsSyncStatus, dispatcher);
  }
}
