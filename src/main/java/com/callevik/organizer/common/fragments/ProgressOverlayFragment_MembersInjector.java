/*
 * Sets the GetEventTicketClasses field on an existing ProgressOverlayFragment. injectMembers asks
 * the provider for a value and passes it to the static injectGetEventTicketClasses, which assigns
 * the field. The field stays unset until injectMembers runs.
 */
package com.callevik.organizer.common.fragments;

import com.callevik.organizer.event.domain.GetEventTicketClasses;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgressOverlayFragment_MembersInjector implements MembersInjector<ProgressOverlayFragment> {
  private final Provider<GetEventTicketClasses> getEventTicketClassesProvider;

  public ProgressOverlayFragment_MembersInjector(
      Provider<GetEventTicketClasses> getEventTicketClassesProvider) {
    this.getEventTicketClassesProvider = getEventTicketClassesProvider;
  }

  public static MembersInjector<ProgressOverlayFragment> create(
      Provider<GetEventTicketClasses> getEventTicketClassesProvider) {
    return new ProgressOverlayFragment_MembersInjector(getEventTicketClassesProvider);
  }

  @Override
  public void injectMembers(ProgressOverlayFragment instance) {
    // The provider is read on each call, so repeated injection can overwrite the field with a
    // different object unless the binding is shared.
    injectGetEventTicketClasses(instance, getEventTicketClassesProvider.get());
  }

  /**
   * Assigns the field directly with no null check; it is usable on its own without a provider.
   */
  public static void injectGetEventTicketClasses(ProgressOverlayFragment instance,
      GetEventTicketClasses getEventTicketClasses) {
    instance.getEventTicketClasses = getEventTicketClasses;
  }
}
