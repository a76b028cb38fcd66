/*
 * Adapts AttendeeDetailViewModel_Factory to the AttendeeDetailViewModel.Factory interface, so
 * callers ask for a view model with only the event id, barcode and check-in method. create passes
 * those three values unchanged to the delegate, which supplies the other dependencies.
 */
package com.callevik.organizer.attendee.ui.viewmodel;

import com.callevik.legacy.models.attendee.BarcodeSync;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AttendeeDetailViewModel_Factory_Impl implements AttendeeDetailViewModel.Factory {
  private final AttendeeDetailViewModel_Factory delegateFactory;

  AttendeeDetailViewModel_Factory_Impl(AttendeeDetailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AttendeeDetailViewModel create(String eventId, String barcode,
      BarcodeSync.CheckInMethod checkInMethod) {
    return delegateFactory.get(eventId, barcode, checkInMethod);
  }

  public static Provider<AttendeeDetailViewModel.Factory> create(
      AttendeeDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AttendeeDetailViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Does the same wrapping as the create overload above, but is typed as Dagger's internal
   * Provider. Each call makes a new adapter, and the returned provider always hands back that one
   * adapter.
   */
  public static dagger.internal.Provider<AttendeeDetailViewModel.Factory> createFactoryProvider(
      AttendeeDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AttendeeDetailViewModel_Factory_Impl(delegateFactory));
  }
}
