/*
 * Builds a GuestOrderDetailViewModel from one value given by the caller, the GuestOrderEntryPoint,
 * plus eleven dependencies taken from providers. Among those are the current event lookup,
 * authentication, barcode sync, guest and order queries, guest list deletion, permission checks
 * and a coroutine dispatcher. Unlike GuestListViewModel_Factory, this class does not implement a
 * factory interface, so it cannot serve as a provider itself.
 * GuestOrderDetailViewModel_Factory_Impl wraps it and forwards each create call to get. The entry
 * point can therefore change for each view model, while the other arguments come from providers
 * fixed when the factory is built.
 */
package com.callevik.organizer.guestlist.ui.presentation.viewmodel;

import com.callevik.auth.Authentication;
import com.callevik.features.guestlist.domain.usecase.DeleteGuestListByMainGuestId;
import com.callevik.features.guestlist.domain.usecase.GetGuestByAttendeeId;
import com.callevik.organizer.database.usecase.GetCurrentOrganizerEvent;
import com.callevik.organizer.database.usecase.GetEventByEventId;
import com.callevik.organizer.guestlist.usecase.GetGuestOrderDetail;
import com.callevik.organizer.guestlist.usecase.GetValidGuestAttendeeSyncDbos;
import com.callevik.organizer.permission.usecase.CheckPermissionForEvent;
import com.callevik.organizer.sync.BarcodesSync;
import com.callevik.organizer.sync.permission.usecase.PermissionsSyncStatus;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GuestOrderDetailViewModel_Factory {
  private final Provider<GetCurrentOrganizerEvent> getCurrentOrganizerEventProvider;

  private final Provider<Authentication> authenticationProvider;

  private final Provider<BarcodesSync> barcodesSyncProvider;

  private final Provider<GetGuestByAttendeeId> getGuestByAttendeeIdProvider;

  /**
   * Holds the GetGuestOrderDetail provider under the name getOrderDetailProvider; the constructor,
   * create and newInstance parameters use that same shorter name.
   */
  private final Provider<GetGuestOrderDetail> getOrderDetailProvider;

  private final Provider<GetValidGuestAttendeeSyncDbos> getValidGuestAttendeeSyncDbosProvider;

  private final Provider<DeleteGuestListByMainGuestId> deleteGuestListByMainGuestIdProvider;

  private final Provider<PermissionsSyncStatus> permissionsSyncStatusProvider;

  private final Provider<CheckPermissionForEvent> checkPermissionForEventProvider;

  private final Provider<GetEventByEventId> getEventByEventIdProvider;

  /**
   * Dispatcher passed to the view model as its last constructor argument.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GuestOrderDetailViewModel_Factory(
      Provider<GetCurrentOrganizerEvent> getCurrentOrganizerEventProvider,
      Provider<Authentication> authenticationProvider,
      Provider<BarcodesSync> barcodesSyncProvider,
      Provider<GetGuestByAttendeeId> getGuestByAttendeeIdProvider,
      Provider<GetGuestOrderDetail> getOrderDetailProvider,
      Provider<GetValidGuestAttendeeSyncDbos> getValidGuestAttendeeSyncDbosProvider,
      Provider<DeleteGuestListByMainGuestId> deleteGuestListByMainGuestIdProvider,
      Provider<PermissionsSyncStatus> permissionsSyncStatusProvider,
      Provider<CheckPermissionForEvent> checkPermissionForEventProvider,
      Provider<GetEventByEventId> getEventByEventIdProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // Providers are only stored here and none is called until get, so a failing binding shows up
    // when a view model is created, not when the factory is built.
    this.getCurrentOrganizerEventProvider = getCurrentOrganizerEventProvider;
    this.authenticationProvider = authenticationProvider;
    this.barcodesSyncProvider = barcodesSyncProvider;
    this.getGuestByAttendeeIdProvider = getGuestByAttendeeIdProvider;
    this.getOrderDetailProvider = getOrderDetailProvider;
    this.getValidGuestAttendeeSyncDbosProvider = getValidGuestAttendeeSyncDbosProvider;
    this.deleteGuestListByMainGuestIdProvider = deleteGuestListByMainGuestIdProvider;
    this.permissionsSyncStatusProvider = permissionsSyncStatusProvider;
    this.checkPermissionForEventProvider = checkPermissionForEventProvider;
    this.getEventByEventIdProvider = getEventByEventIdProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * The entry point is the only argument not drawn from a provider, so every call can build a view
   * model for a different entry. All eleven providers are asked again each time and a new instance
   * is returned. For example, two calls with two entry points give two separate view models,
   * sharing whatever scoped dependencies the providers return.
   */
  public GuestOrderDetailViewModel get(GuestOrderDetailViewModel.GuestOrderEntryPoint guestOrderEntryPoint) {
    return newInstance(guestOrderEntryPoint, getCurrentOrganizerEventProvider.get(), authenticationProvider.get(), barcodesSyncProvider.get(), getGuestByAttendeeIdProvider.get(), getOrderDetailProvider.get(), getValidGuestAttendeeSyncDbosProvider.get(), deleteGuestListByMainGuestIdProvider.get(), permissionsSyncStatusProvider.get(), checkPermissionForEventProvider.get(), getEventByEventIdProvider.get(), dispatcherProvider.get());
  }

  /**
   * Takes the same eleven providers in the same order as the constructor and calls nothing on them
   * yet.
   */
  public static GuestOrderDetailViewModel_Factory create(
      Provider<GetCurrentOrganizerEvent> getCurrentOrganizerEventProvider,
      Provider<Authentication> authenticationProvider,
      Provider<BarcodesSync> barcodesSyncProvider,
      Provider<GetGuestByAttendeeId> getGuestByAttendeeIdProvider,
      Provider<GetGuestOrderDetail> getOrderDetailProvider,
      Provider<GetValidGuestAttendeeSyncDbos> getValidGuestAttendeeSyncDbosProvider,
      Provider<DeleteGuestListByMainGuestId> deleteGuestListByMainGuestIdProvider,
      Provider<PermissionsSyncStatus> permissionsSyncStatusProvider,
      Provider<CheckPermissionForEvent> checkPermissionForEventProvider,
      Provider<GetEventByEventId> getEventByEventIdProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GuestOrderDetailViewModel_Factory(getCurrentOrganizerEventProvider, authenticationProvider, barcodesSyncProvider, getGuestByAttendeeIdProvider, getOrderDetailProvider, getValidGuestAttendeeSyncDbosProvider, deleteGuestListByMainGuestIdProvider, permissionsSyncStatusProvider, checkPermissionForEventProvider, getEventByEventIdProvider, dispatcherProvider);
  }

  /**
   * The entry point comes first and the dispatcher last, mirroring the GuestOrderDetailViewModel
   * constructor. Adding a dependency means changing this signature, the constructor, create and
   * get together, with the order kept identical.
   */
  public static GuestOrderDetailViewModel newInstance(
      GuestOrderDetailViewModel.GuestOrderEntryPoint guestOrderEntryPoint, GetCurrentOrganizerEvent getCurrentOrganizerEvent,
      Authentication authentication, BarcodesSync barcodesSync,
      GetGuestByAttendeeId getGuestByAttendeeId, GetGuestOrderDetail getOrderDetail,
      GetValidGuestAttendeeSyncDbos getValidGuestAttendeeSyncDbos,
      DeleteGuestListByMainGuestId deleteGuestListByMainGuestId,
      PermissionsSyncStatus permissionsSyncStatus, CheckPermissionForEvent checkPermissionForEvent,
      GetEventByEventId getEventByEventId, CoroutineDispatcher dispatcher) {
    return new GuestOrderDetailViewModel(guestOrderEntryPoint, getCurrentOrganizerEvent, authentication, barcodesSync, getGuestByAttendeeId, getOrderDetail, getValidGuestAttendeeSyncDbos, deleteGuestListByMainGuestId, permissionsSyncStatus, checkPermissionForEvent, getEventByEventId, dispatcher);
  }
}
