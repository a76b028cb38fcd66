/*
 * Builds a GetSelectedEventForFF from a GetCurrentOrganizerEvent use case and a CoroutineScope.
 * get resolves both providers in that order on each call and returns a new instance through
 * newInstance; create only stores the providers.
 */
package com.callevik.organizer.database.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class GetSelectedEventForFF_Factory implements Factory<GetSelectedEventForFF> {
  private final Provider<GetCurrentOrganizerEvent> currentEventProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public GetSelectedEventForFF_Factory(Provider<GetCurrentOrganizerEvent> currentEventProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.currentEventProvider = currentEventProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public GetSelectedEventForFF get() {
    // The scope is handed over as resolved; its lifetime is decided by its provider, not here.
    return newInstance(currentEventProvider.get(), coroutineScopeProvider.get());
  }

  public static GetSelectedEventForFF_Factory create(
      Provider<GetCurrentOrganizerEvent> currentEventProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new GetSelectedEventForFF_Factory(currentEventProvider, coroutineScopeProvider);
  }

  public static GetSelectedEventForFF newInstance(GetCurrentOrganizerEvent currentEvent,
      CoroutineScope coroutineScope) {
    return new GetSelectedEventForFF(currentEvent, coroutineScope);
  }
}
