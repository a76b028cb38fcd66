/*
 * Builds EventsEffectHandler objects for Dagger from a Context provider and passes the resolved
 * Context to the constructor.
 */
package com.callevik.organizer.event.ui.contract.eventlist;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventsEffectHandler_Factory implements Factory<EventsEffectHandler> {
  private final Provider<Context> contextProvider;

  public EventsEffectHandler_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EventsEffectHandler get() {
    // A new handler is built on each call, using whatever Context the provider returns at that
    // moment.
    return newInstance(contextProvider.get());
  }

  public static EventsEffectHandler_Factory create(Provider<Context> contextProvider) {
    return new EventsEffectHandler_Factory(contextProvider);
  }

  public static EventsEffectHandler newInstance(Context context) {
    return new EventsEffectHandler(context);
  }
}
