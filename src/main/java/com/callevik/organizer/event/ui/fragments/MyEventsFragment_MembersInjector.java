/*
 * Sets the EventsEffectHandler field of a MyEventsFragment. injectMembers resolves the stored
 * provider and passes the result to a static setter that assigns the field directly.
 */
package com.callevik.organizer.event.ui.fragments;

import com.callevik.organizer.event.ui.contract.eventlist.EventsEffectHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyEventsFragment_MembersInjector implements MembersInjector<MyEventsFragment> {
  private final Provider<EventsEffectHandler> eventsEffectHandlerProvider;

  public MyEventsFragment_MembersInjector(
      Provider<EventsEffectHandler> eventsEffectHandlerProvider) {
    this.eventsEffectHandlerProvider = eventsEffectHandlerProvider;
  }

  public static MembersInjector<MyEventsFragment> create(
      Provider<EventsEffectHandler> eventsEffectHandlerProvider) {
    return new MyEventsFragment_MembersInjector(eventsEffectHandlerProvider);
  }

  @Override
  public void injectMembers(MyEventsFragment instance) {
    // Repeated injection asks the provider again and replaces any handler already stored.
    injectEventsEffectHandler(instance, eventsEffectHandlerProvider.get());
  }

  public static void injectEventsEffectHandler(MyEventsFragment instance,
      EventsEffectHandler eventsEffectHandler) {
    instance.eventsEffectHandler = eventsEffectHandler;
  }
}
