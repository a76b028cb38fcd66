/*
 * Implements AttendeeBarcodeSyncFactory by forwarding each create call to the underlying factory,
 * which adds the injected services to the caller's event, reset flag and callback. The static
 * methods wrap one instance in a provider that returns it on every get.
 */
package com.callevik.organizer.sync.barcodes;

import com.callevik.organizer.database.OrganizerEvent;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class AttendeeBarcodeSyncFactory_Impl implements AttendeeBarcodeSyncFactory {
  private final AttendeeBarcodeSync_Factory delegateFactory;

  AttendeeBarcodeSyncFactory_Impl(AttendeeBarcodeSync_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * onUpdate is the Java form of a Kotlin suspend function taking an AttendeeBarcodeSyncStatus;
   * the Continuation parameter carries the suspension.
   */
  @Override
  public AttendeeBarcodeSync create(OrganizerEvent oe, boolean reset,
      Function2<? super AttendeeBarcodeSyncStatus, ? super Continuation<? super Unit>, ?> onUpdate) {
    return delegateFactory.get(oe, reset, onUpdate);
  }

  public static Provider<AttendeeBarcodeSyncFactory> create(
      AttendeeBarcodeSync_Factory delegateFactory) {
    return InstanceFactory.create(new AttendeeBarcodeSyncFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<AttendeeBarcodeSyncFactory> createFactoryProvider(
      AttendeeBarcodeSync_Factory delegateFactory) {
    return InstanceFactory.create(new AttendeeBarcodeSyncFactory_Impl(delegateFactory));
  }
}
