/*
 * Sets the GetEventTicketClasses field on an existing MultiProgressOverlayFragment. injectMembers
 * resolves the one provider and passes its value to the static injectGetEventTicketClasses, which
 * writes the field directly. The fragment's field stays unset until injectMembers runs.
 */
package com.callevik.organizer.common.fragments;

import com.callevik.organizer.event.domain.GetEventTicketClasses;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MultiProgressOverlayFragment_MembersInjector implements MembersInjector<MultiProgressOverlayFragment> {
  private final Provider<GetEventTicketClasses> getEventTicketClassesProvider;

  public MultiProgressOverlayFragment_MembersInjector(
      Provider<GetEventTicketClasses> getEventTicketClassesProvider) {
    this.getEventTicketClassesProvider = getEventTicketClassesProvider;
  }

  public static MembersInjector<MultiProgressOverlayFragment> create(
      Provider<GetEventTicketClasses> getEventTicketClassesProvider) {
    return new MultiProgressOverlayFragment_MembersInjector(getEventTicketClassesProvider);
  }

  @Override
  public void injectMembers(MultiProgressOverlayFragment instance) {
    // The provider is queried on every call, so injecting the same fragment twice may replace the
    // field with a different object if the binding is not shared.
    injectGetEventTicketClasses(instance, getEventTicketClassesProvider.get());
  }

  /**
   * Writes the value as given; it can also be called alone to set the field without a provider.
   */
  public static void injectGetEventTicketClasses(MultiProgressOverlayFragment instance,
      GetEventTicketClasses getEventTicketClasses) {
    instance.getEventTicketClasses = getEventTicketClasses;
  }
}
