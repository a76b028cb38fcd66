/*
 * Builds CheckGuestListV2Accessibility objects from three dependencies: the current organizer
 * event lookup, the guest list permission updater and a coroutine dispatcher. get() reads each
 * held provider afresh on every call and passes the values to the static newInstance, which is the
 * one place the constructor is called. Whether those dependencies are shared between calls depends
 * on how each provider behaves, not on this class.
 */
package com.callevik.organizer.guestlist.usecase;

import com.callevik.features.guestlist.domain.usecase.UpdateGuestListPermissions;
import com.callevik.organizer.database.usecase.GetCurrentOrganizerEvent;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CheckGuestListV2Accessibility_Factory implements Factory<CheckGuestListV2Accessibility> {
  private final Provider<GetCurrentOrganizerEvent> currentOrganizerEventProvider;

  private final Provider<UpdateGuestListPermissions> updateGuestListPermissionsProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public CheckGuestListV2Accessibility_Factory(
      Provider<GetCurrentOrganizerEvent> currentOrganizerEventProvider,
      Provider<UpdateGuestListPermissions> updateGuestListPermissionsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.currentOrganizerEventProvider = currentOrganizerEventProvider;
    this.updateGuestListPermissionsProvider = updateGuestListPermissionsProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CheckGuestListV2Accessibility get() {
    // The arguments are read in the constructor's parameter order, and each call returns a new use
    // case object because nothing here caches the result.
    return newInstance(currentOrganizerEventProvider.get(), updateGuestListPermissionsProvider.get(), dispatcherProvider.get());
  }

  public static CheckGuestListV2Accessibility_Factory create(
      Provider<GetCurrentOrganizerEvent> currentOrganizerEventProvider,
      Provider<UpdateGuestListPermissions> updateGuestListPermissionsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // Only stores the provider references, so no dependency is resolved until the first get()
    // call.
    return new CheckGuestListV2Accessibility_Factory(currentOrganizerEventProvider, updateGuestListPermissionsProvider, dispatcherProvider);
  }

  /**
   * Being static, it lets a caller that already holds the three values build the use case without
   * any provider.
   */
  public static CheckGuestListV2Accessibility newInstance(
      GetCurrentOrganizerEvent currentOrganizerEvent,
      UpdateGuestListPermissions updateGuestListPermissions, CoroutineDispatcher dispatcher) {
    return new CheckGuestListV2Accessibility(currentOrganizerEvent, updateGuestListPermissions, dispatcher);
  }
}
