/*
 * Fills the GetEventTicketClasses and GetEventById fields of an EditEventFragment from providers
 * stored at construction. injectMembers resolves each provider in turn and passes the result to a
 * static setter that assigns the field directly, with no null check. The fragment's fields must be
 * accessible from this package.
 */
package com.callevik.organizer.event.ui.fragments;

import com.callevik.organizer.event.domain.GetEventById;
import com.callevik.organizer.event.domain.GetEventTicketClasses;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditEventFragment_MembersInjector implements MembersInjector<EditEventFragment> {
  private final Provider<GetEventTicketClasses> getEventTicketClassesProvider;

  private final Provider<GetEventById> getEventByIdProvider;

  public EditEventFragment_MembersInjector(
      Provider<GetEventTicketClasses> getEventTicketClassesProvider,
      Provider<GetEventById> getEventByIdProvider) {
    this.getEventTicketClassesProvider = getEventTicketClassesProvider;
    this.getEventByIdProvider = getEventByIdProvider;
  }

  public static MembersInjector<EditEventFragment> create(
      Provider<GetEventTicketClasses> getEventTicketClassesProvider,
      Provider<GetEventById> getEventByIdProvider) {
    return new EditEventFragment_MembersInjector(getEventTicketClassesProvider, getEventByIdProvider);
  }

  @Override
  public void injectMembers(EditEventFragment instance) {
    // The ticket classes use case is written first. If the GetEventById provider throws, only the
    // first field has been updated.
    injectGetEventTicketClasses(instance, getEventTicketClassesProvider.get());
    injectGetEventById(instance, getEventByIdProvider.get());
  }

  /**
   * Each setter can also be used alone when a single dependency needs replacing.
   */
  public static void injectGetEventTicketClasses(EditEventFragment instance,
      GetEventTicketClasses getEventTicketClasses) {
    instance.getEventTicketClasses = getEventTicketClasses;
  }

  public static void injectGetEventById(EditEventFragment instance, GetEventById getEventById) {
    instance.getEventById = getEventById;
  }
}
