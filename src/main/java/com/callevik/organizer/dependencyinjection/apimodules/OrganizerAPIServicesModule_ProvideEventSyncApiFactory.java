package com.callevik.organizer.dependencyinjection.apimodules;

import android.content.Context;
import com.callevik.legacy.network.event.EventSyncApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides EventSyncApi from OrganizerAPIServicesModule.provideEventSyncApi(), with each argument read from its provider on get().
 */
public final class OrganizerAPIServicesModule_ProvideEventSyncApiFactory implements Factory<EventSyncApi> {
  private final OrganizerAPIServicesModule module;

  private final Provider<Context> contextProvider;

  public OrganizerAPIServicesModule_ProvideEventSyncApiFactory(OrganizerAPIServicesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EventSyncApi get() {
    return provideEventSyncApi(module, contextProvider.get());
  }

  public static OrganizerAPIServicesModule_ProvideEventSyncApiFactory create(OrganizerAPIServicesModule module, Provider<Context> contextProvider) {
    return new OrganizerAPIServicesModule_ProvideEventSyncApiFactory(module, contextProvider);
  }

  public static EventSyncApi provideEventSyncApi(OrganizerAPIServicesModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventSyncApi(context));
  }
}
