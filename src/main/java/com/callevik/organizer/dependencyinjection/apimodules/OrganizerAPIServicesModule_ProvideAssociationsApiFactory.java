package com.callevik.organizer.dependencyinjection.apimodules;

import android.content.Context;
import com.callevik.android.configuration.environment.usecase.GetHost;
import com.callevik.legacy.network.event.EventSyncBffApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides EventSyncBffApi from OrganizerAPIServicesModule.provideAssociationsApi(), with each argument read from its provider on get().
 */
public final class OrganizerAPIServicesModule_ProvideAssociationsApiFactory implements Factory<EventSyncBffApi> {
  private final OrganizerAPIServicesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<GetHost> getHostProvider;

  public OrganizerAPIServicesModule_ProvideAssociationsApiFactory(OrganizerAPIServicesModule module, Provider<Context> contextProvider, Provider<GetHost> getHostProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.getHostProvider = getHostProvider;
  }

  @Override
  public EventSyncBffApi get() {
    return provideAssociationsApi(module, contextProvider.get(), getHostProvider.get());
  }

  public static OrganizerAPIServicesModule_ProvideAssociationsApiFactory create(OrganizerAPIServicesModule module, Provider<Context> contextProvider, Provider<GetHost> getHostProvider) {
    return new OrganizerAPIServicesModule_ProvideAssociationsApiFactory(module, contextProvider, getHostProvider);
  }

  public static EventSyncBffApi provideAssociationsApi(OrganizerAPIServicesModule instance, Context context, GetHost getHost) {
    return Preconditions.checkNotNullFromProvides(instance.provideAssociationsApi(context, getHost));
  }
}
