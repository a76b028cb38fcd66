/*
 * Builds OrderViewModel instances that need two values known only at call time, an event id and an
 * order id, plus twelve injected dependencies. The constructor stores one provider per dependency.
 * The get method resolves all of them, then passes the results together with the two ids to
 * newInstance, which calls the view model constructor. Because of those call-time arguments, this
 * class offers get(eventId, orderId) instead of Dagger's no-argument get.
 * OrderViewModel_Factory_Impl adapts it to the OrderViewModel.Factory interface that callers use.
 */
package com.callevik.organizer.order;

import android.content.Context;

import com.callevik.auth.Authentication;
import com.callevik.organizer.attendee.usecase.GetAttendeesForGivenOrderId;
import com.callevik.organizer.database.AssociationDao;
import com.callevik.organizer.database.MyEventSettingsDao;
import com.callevik.organizer.database.usecase.GetEventByEventId;
import com.callevik.organizer.order.domain.usecase.DeleteGuest;
import com.callevik.organizer.order.domain.usecase.GetGuestForGivenOrderId;
import com.callevik.organizer.order.domain.usecase.GetNotesForGivenOrderId;
import com.callevik.organizer.order.domain.usecase.GetOrderForGivenOrderId;
import com.callevik.organizer.order.domain.usecase.GetValidAttendees;
import com.callevik.organizer.sync.BarcodesSync;

import javax.inject.Provider;

public final class OrderViewModel_Factory {
  /**
   * Supplies the Android Context, which is passed to the view model as its first constructor
   * argument.
   */
  private final Provider<Context> contextProvider;

  private final Provider<GetEventByEventId> getEventByEventIdProvider;

  /**
   * Supplies the GetOrderForGivenOrderId use case. It is resolved in get and passed where
   * newInstance expects getOrder.
   */
  private final Provider<GetOrderForGivenOrderId> getOrderProvider;

  private final Provider<GetGuestForGivenOrderId> getGuestForGivenOrderIdProvider;

  private final Provider<GetNotesForGivenOrderId> getNotesForGivenOrderIdProvider;

  private final Provider<GetAttendeesForGivenOrderId> getAttendeesForGivenOrderIdProvider;

  private final Provider<GetValidAttendees> getValidAttendeesProvider;

  private final Provider<DeleteGuest> deleteGuestProvider;

  /**
   * Supplies the AssociationDao, which is handed to the view model as is, alongside the use cases.
   */
  private final Provider<AssociationDao> associationDaoProvider;

  private final Provider<MyEventSettingsDao> myEventSettingsDaoProvider;

  private final Provider<Authentication> authenticationProvider;

  private final Provider<BarcodesSync> barcodesSyncProvider;

  /**
   * Only stores the providers; none is resolved here. Building this factory therefore creates no
   * dependency objects, and each one is obtained later, per view model, in get.
   */
  public OrderViewModel_Factory(Provider<Context> contextProvider,
      Provider<GetEventByEventId> getEventByEventIdProvider,
      Provider<GetOrderForGivenOrderId> getOrderProvider,
      Provider<GetGuestForGivenOrderId> getGuestForGivenOrderIdProvider,
      Provider<GetNotesForGivenOrderId> getNotesForGivenOrderIdProvider,
      Provider<GetAttendeesForGivenOrderId> getAttendeesForGivenOrderIdProvider,
      Provider<GetValidAttendees> getValidAttendeesProvider,
      Provider<DeleteGuest> deleteGuestProvider, Provider<AssociationDao> associationDaoProvider,
      Provider<MyEventSettingsDao> myEventSettingsDaoProvider,
      Provider<Authentication> authenticationProvider, Provider<BarcodesSync> barcodesSyncProvider) {
    this.contextProvider = contextProvider;
    this.getEventByEventIdProvider = getEventByEventIdProvider;
    this.getOrderProvider = getOrderProvider;
    this.getGuestForGivenOrderIdProvider = getGuestForGivenOrderIdProvider;
    this.getNotesForGivenOrderIdProvider = getNotesForGivenOrderIdProvider;
    this.getAttendeesForGivenOrderIdProvider = getAttendeesForGivenOrderIdProvider;
    this.getValidAttendeesProvider = getValidAttendeesProvider;
    this.deleteGuestProvider = deleteGuestProvider;
    this.associationDaoProvider = associationDaoProvider;
    this.myEventSettingsDaoProvider = myEventSettingsDaoProvider;
    this.authenticationProvider = authenticationProvider;
    this.barcodesSyncProvider = barcodesSyncProvider;
  }

  /**
   * Every call resolves all twelve providers, so two view models for the same ids may or may not
   * share dependency objects, depending on each provider's scope. The ids become the second and
   * third constructor arguments, after the context. For example, get("e1", "o7") yields a view
   * model built with eventId e1 and orderId o7.
   */
  public OrderViewModel get(String eventId, String orderId) {
    return newInstance(contextProvider.get(), eventId, orderId, getEventByEventIdProvider.get(), getOrderProvider.get(), getGuestForGivenOrderIdProvider.get(), getNotesForGivenOrderIdProvider.get(), getAttendeesForGivenOrderIdProvider.get(), getValidAttendeesProvider.get(), deleteGuestProvider.get(), associationDaoProvider.get(), myEventSettingsDaoProvider.get(), authenticationProvider.get(), barcodesSyncProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the twelve providers in the same
   * order.
   */
  public static OrderViewModel_Factory create(Provider<Context> contextProvider,
      Provider<GetEventByEventId> getEventByEventIdProvider,
      Provider<GetOrderForGivenOrderId> getOrderProvider,
      Provider<GetGuestForGivenOrderId> getGuestForGivenOrderIdProvider,
      Provider<GetNotesForGivenOrderId> getNotesForGivenOrderIdProvider,
      Provider<GetAttendeesForGivenOrderId> getAttendeesForGivenOrderIdProvider,
      Provider<GetValidAttendees> getValidAttendeesProvider,
      Provider<DeleteGuest> deleteGuestProvider, Provider<AssociationDao> associationDaoProvider,
      Provider<MyEventSettingsDao> myEventSettingsDaoProvider,
      Provider<Authentication> authenticationProvider, Provider<BarcodesSync> barcodesSyncProvider) {
    return new OrderViewModel_Factory(contextProvider, getEventByEventIdProvider, getOrderProvider, getGuestForGivenOrderIdProvider, getNotesForGivenOrderIdProvider, getAttendeesForGivenOrderIdProvider, getValidAttendeesProvider, deleteGuestProvider, associationDaoProvider, myEventSettingsDaoProvider, authenticationProvider, barcodesSyncProvider);
  }

  /**
   * The argument order must match the OrderViewModel constructor exactly. The event and order ids
   * are both Strings, so a swap between them would not be caught by the compiler. The same is true
   * of any two parameters that share a type.
   */
  public static OrderViewModel newInstance(Context context, String eventId, String orderId,
      GetEventByEventId getEventByEventId, GetOrderForGivenOrderId getOrder,
      GetGuestForGivenOrderId getGuestForGivenOrderId,
      GetNotesForGivenOrderId getNotesForGivenOrderId,
      GetAttendeesForGivenOrderId getAttendeesForGivenOrderId,
      GetValidAttendees getValidAttendees, DeleteGuest deleteGuest,
      AssociationDao associationDao, MyEventSettingsDao myEventSettingsDao,
      Authentication authentication, BarcodesSync barcodesSync) {
    return new OrderViewModel(context, eventId, orderId, getEventByEventId, getOrder, getGuestForGivenOrderId, getNotesForGivenOrderId, getAttendeesForGivenOrderId, getValidAttendees, deleteGuest, associationDao, myEventSettingsDao, authentication, barcodesSync);
  }
}
