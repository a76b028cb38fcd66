/*
 * Fills the getEventById field of an AdminLookupEventFragment. injectMembers takes one
 * GetEventById from the stored provider and passes it to the static setter, which writes the field
 * directly.
 */
package com.callevik.organizer.admin.fragments;

import com.callevik.organizer.event.domain.GetEventById;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdminLookupEventFragment_MembersInjector implements MembersInjector<AdminLookupEventFragment> {
  private final Provider<GetEventById> getEventByIdProvider;

  public AdminLookupEventFragment_MembersInjector(Provider<GetEventById> getEventByIdProvider) {
    this.getEventByIdProvider = getEventByIdProvider;
  }

  public static MembersInjector<AdminLookupEventFragment> create(
      Provider<GetEventById> getEventByIdProvider) {
    return new AdminLookupEventFragment_MembersInjector(getEventByIdProvider);
  }

  @Override
  public void injectMembers(AdminLookupEventFragment instance) {
    // The provider is asked on every call, so each fragment gets whatever the provider returns at
    // that moment.
    injectGetEventById(instance, getEventByIdProvider.get());
  }

  public static void injectGetEventById(AdminLookupEventFragment instance,
      GetEventById getEventById) {
    // This is a direct field write, so the field must be visible from this package rather than
    // private.
    instance.getEventById = getEventById;
  }
}
