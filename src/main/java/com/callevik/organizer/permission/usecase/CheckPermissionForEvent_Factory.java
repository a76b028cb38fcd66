/*
 * Builds CheckPermissionForEvent instances for Dagger, taking the coroutine dispatcher from a
 * provider each time get is called rather than when the factory itself is created.
 */
package com.callevik.organizer.permission.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CheckPermissionForEvent_Factory implements Factory<CheckPermissionForEvent> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public CheckPermissionForEvent_Factory(Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CheckPermissionForEvent get() {
    // Each call pulls a dispatcher and constructs a fresh use case; this factory caches nothing
    // between calls.
    return newInstance(dispatcherProvider.get());
  }

  public static CheckPermissionForEvent_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CheckPermissionForEvent_Factory(dispatcherProvider);
  }

  public static CheckPermissionForEvent newInstance(CoroutineDispatcher dispatcher) {
    return new CheckPermissionForEvent(dispatcher);
  }
}
