package com.callevik.organizer.dependencyinjection.apimodules;

import android.content.Context;
import com.callevik.legacy.network.event.EventService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides EventService from OrganizerAPIServicesModule.providesEventService(), with each argument read from its provider on get().
 */
public final class OrganizerAPIServicesModule_ProvidesEventServiceFactory implements Factory<EventService> {
  private final OrganizerAPIServicesModule module;

  private final Provider<Context> contextProvider;

  public OrganizerAPIServicesModule_ProvidesEventServiceFactory(OrganizerAPIServicesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EventService get() {
    return providesEventService(module, contextProvider.get());
  }

  public static OrganizerAPIServicesModule_ProvidesEventServiceFactory create(OrganizerAPIServicesModule module, Provider<Context> contextProvider) {
    return new OrganizerAPIServicesModule_ProvidesEventServiceFactory(module, contextProvider);
  }

  public static EventService providesEventService(OrganizerAPIServicesModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesEventService(context));
  }
}
