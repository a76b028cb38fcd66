package com.callevik.organizer.dependencyinjection.apimodules;

import android.content.Context;
import com.callevik.legacy.network.event.TicketClassService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides TicketClassService from OrganizerAPIServicesModule.providesTicketClassService(), with each argument read from its provider on get().
 */
public final class OrganizerAPIServicesModule_ProvidesTicketClassServiceFactory implements Factory<TicketClassService> {
  private final OrganizerAPIServicesModule module;

  private final Provider<Context> contextProvider;

  public OrganizerAPIServicesModule_ProvidesTicketClassServiceFactory(OrganizerAPIServicesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TicketClassService get() {
    return providesTicketClassService(module, contextProvider.get());
  }

  public static OrganizerAPIServicesModule_ProvidesTicketClassServiceFactory create(OrganizerAPIServicesModule module, Provider<Context> contextProvider) {
    return new OrganizerAPIServicesModule_ProvidesTicketClassServiceFactory(module, contextProvider);
  }

  public static TicketClassService providesTicketClassService(OrganizerAPIServicesModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesTicketClassService(context));
  }
}
