/*
 * Builds NotesCommonNavigation instances for Dagger. It holds a provider for the GetEventByEventId
 * dependency and resolves that provider on each get call.
 */
package com.callevik.organizer.notes;

import com.callevik.organizer.database.usecase.GetEventByEventId;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotesCommonNavigation_Factory implements Factory<NotesCommonNavigation> {
  private final Provider<GetEventByEventId> getEventByEventIdProvider;

  public NotesCommonNavigation_Factory(Provider<GetEventByEventId> getEventByEventIdProvider) {
    this.getEventByEventIdProvider = getEventByEventIdProvider;
  }

  @Override
  public NotesCommonNavigation get() {
    // The provider is asked anew on every request, so whether two navigation objects share one
    // GetEventByEventId depends on that provider's scoping, not on this class.
    return newInstance(getEventByEventIdProvider.get());
  }

  public static NotesCommonNavigation_Factory create(
      Provider<GetEventByEventId> getEventByEventIdProvider) {
    return new NotesCommonNavigation_Factory(getEventByEventIdProvider);
  }

  /**
   * Builds the object straight from a dependency already in hand, with no provider involved.
   */
  public static NotesCommonNavigation newInstance(GetEventByEventId getEventByEventId) {
    return new NotesCommonNavigation(getEventByEventId);
  }
}
