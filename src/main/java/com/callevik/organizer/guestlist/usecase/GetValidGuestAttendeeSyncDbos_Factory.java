/*
 * Supplies GetValidGuestAttendeeSyncDbos from an AttendeeSyncDao and a dispatcher. Both providers
 * are kept and read on each get(), then passed in DAO-then-dispatcher order to newInstance, which
 * calls the constructor.
 */
package com.callevik.organizer.guestlist.usecase;

import com.callevik.organizer.database.AttendeeSyncDao;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetValidGuestAttendeeSyncDbos_Factory implements Factory<GetValidGuestAttendeeSyncDbos> {
  private final Provider<AttendeeSyncDao> attendeeSyncDaoProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetValidGuestAttendeeSyncDbos_Factory(
      Provider<AttendeeSyncDao> attendeeSyncDaoProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.attendeeSyncDaoProvider = attendeeSyncDaoProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetValidGuestAttendeeSyncDbos get() {
    // The two arguments have different types, so swapping their order would not compile. A new use
    // case is built on every call.
    return newInstance(attendeeSyncDaoProvider.get(), dispatcherProvider.get());
  }

  public static GetValidGuestAttendeeSyncDbos_Factory create(
      Provider<AttendeeSyncDao> attendeeSyncDaoProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetValidGuestAttendeeSyncDbos_Factory(attendeeSyncDaoProvider, dispatcherProvider);
  }

  public static GetValidGuestAttendeeSyncDbos newInstance(AttendeeSyncDao attendeeSyncDao,
      CoroutineDispatcher dispatcher) {
    return new GetValidGuestAttendeeSyncDbos(attendeeSyncDao, dispatcher);
  }
}
