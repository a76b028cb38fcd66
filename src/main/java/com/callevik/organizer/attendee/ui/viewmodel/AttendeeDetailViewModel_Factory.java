/*
 * Builds AttendeeDetailViewModel instances that need eight injected dependencies plus three values
 * known only at call time: an event id, a barcode and a check-in method. The constructor or
 * create() stores the providers once. get() resolves all eight on each call and passes them, with
 * the three call-time values, to newInstance, which calls the view-model constructor. Because it
 * needs those arguments, the class does not implement the no-argument Factory interface and is
 * used through AttendeeDetailViewModel_Factory_Impl instead.
 */
package com.callevik.organizer.attendee.ui.viewmodel;

import android.content.Context;

import com.callevik.auth.Authentication;
import com.callevik.legacy.models.attendee.BarcodeSync;
import com.callevik.organizer.attendee.usecase.GetAttendee;
import com.callevik.organizer.attendee.usecase.GetNotesForGivenAttendeeId;
import com.callevik.organizer.database.usecase.GetCurrentOrganizerEvent;
import com.callevik.organizer.database.usecase.GetEventByEventId;
import com.callevik.organizer.order.domain.usecase.GetOrderForGivenOrderId;
import com.callevik.organizer.sync.BarcodesSync;

import javax.inject.Provider;

public final class AttendeeDetailViewModel_Factory {
  private final Provider<GetCurrentOrganizerEvent> getCurrentOrganizerEventProvider;

  private final Provider<GetAttendee> getAttendeeProvider;

  private final Provider<GetOrderForGivenOrderId> getOrderProvider;

  private final Provider<GetNotesForGivenAttendeeId> getNotesForGivenAttendeeIdProvider;

  private final Provider<GetEventByEventId> getEventByEventIdProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Authentication> authenticationProvider;

  private final Provider<BarcodesSync> barcodesSyncProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public AttendeeDetailViewModel_Factory(
      Provider<GetCurrentOrganizerEvent> getCurrentOrganizerEventProvider,
      Provider<GetAttendee> getAttendeeProvider,
      Provider<GetOrderForGivenOrderId> getOrderProvider,
      Provider<GetNotesForGivenAttendeeId> getNotesForGivenAttendeeIdProvider,
      Provider<GetEventByEventId> getEventByEventIdProvider, Provider<Context> contextProvider,
      Provider<Authentication> authenticationProvider,
      Provider<BarcodesSync> barcodesSyncProvider) {
    this.getCurrentOrganizerEventProvider = getCurrentOrganizerEventProvider;
    this.getAttendeeProvider = getAttendeeProvider;
    this.getOrderProvider = getOrderProvider;
    this.getNotesForGivenAttendeeIdProvider = getNotesForGivenAttendeeIdProvider;
    this.getEventByEventIdProvider = getEventByEventIdProvider;
    this.contextProvider = contextProvider;
    this.authenticationProvider = authenticationProvider;
    this.barcodesSyncProvider = barcodesSyncProvider;
  }

  /**
   * Every call creates a new view model and calls get() on every provider again, so two scans of
   * different barcodes give two separate view models. The call-time values are passed through
   * unchecked, so a null reaches the constructor unchanged.
   */
  public AttendeeDetailViewModel get(String eventId, String barcode, BarcodeSync.CheckInMethod checkInMethod) {
    return newInstance(getCurrentOrganizerEventProvider.get(), getAttendeeProvider.get(), getOrderProvider.get(), getNotesForGivenAttendeeIdProvider.get(), getEventByEventIdProvider.get(), contextProvider.get(), eventId, barcode, checkInMethod, authenticationProvider.get(), barcodesSyncProvider.get());
  }

  public static AttendeeDetailViewModel_Factory create(
      Provider<GetCurrentOrganizerEvent> getCurrentOrganizerEventProvider,
      Provider<GetAttendee> getAttendeeProvider,
      Provider<GetOrderForGivenOrderId> getOrderProvider,
      Provider<GetNotesForGivenAttendeeId> getNotesForGivenAttendeeIdProvider,
      Provider<GetEventByEventId> getEventByEventIdProvider, Provider<Context> contextProvider,
      Provider<Authentication> authenticationProvider,
      Provider<BarcodesSync> barcodesSyncProvider) {
    return new AttendeeDetailViewModel_Factory(getCurrentOrganizerEventProvider, getAttendeeProvider, getOrderProvider, getNotesForGivenAttendeeIdProvider, getEventByEventIdProvider, contextProvider, authenticationProvider, barcodesSyncProvider);
  }

  /**
   * The argument order must match the AttendeeDetailViewModel constructor exactly. eventId,
   * barcode and checkInMethod sit in positions seven to nine, between context and authentication.
   * eventId and barcode are both String, so swapping them would still compile but would pass each
   * value into the other's place.
   */
  public static AttendeeDetailViewModel newInstance(
      GetCurrentOrganizerEvent getCurrentOrganizerEvent, GetAttendee getAttendee,
      GetOrderForGivenOrderId getOrder, GetNotesForGivenAttendeeId getNotesForGivenAttendeeId,
      GetEventByEventId getEventByEventId, Context context, String eventId, String barcode,
      BarcodeSync.CheckInMethod checkInMethod, Authentication authentication, BarcodesSync barcodesSync) {
    return new AttendeeDetailViewModel(getCurrentOrganizerEvent, getAttendee, getOrder, getNotesForGivenAttendeeId, getEventByEventId, context, eventId, barcode, checkInMethod, authentication, barcodesSync);
  }
}
