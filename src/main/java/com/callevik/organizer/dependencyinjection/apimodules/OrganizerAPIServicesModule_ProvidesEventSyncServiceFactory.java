package com.callevik.organizer.dependencyinjection.apimodules;

import com.callevik.legacy.network.event.EventSyncApi;
import com.callevik.legacy.network.event.EventSyncBffApi;
import com.callevik.organizer.sync.IsEnableMobileBffPhase1Enabled;
import com.callevik.organizer.sync.barcodes.OrganizerEventSyncService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides OrganizerEventSyncService from OrganizerAPIServicesModule.providesEventSyncService(), with each argument read from its provider on get().
 */
public final class OrganizerAPIServicesModule_ProvidesEventSyncServiceFactory implements Factory<OrganizerEventSyncService> {
  private final OrganizerAPIServicesModule module;

  private final Provider<EventSyncApi> apiProvider;

  private final Provider<EventSyncBffApi> bffApiProvider;

  private final Provider<IsEnableMobileBffPhase1Enabled> isEnableMobileBffPhase1EnabledProvider;

  public OrganizerAPIServicesModule_ProvidesEventSyncServiceFactory(OrganizerAPIServicesModule module, Provider<EventSyncApi> apiProvider, Provider<EventSyncBffApi> bffApiProvider, Provider<IsEnableMobileBffPhase1Enabled> isEnableMobileBffPhase1EnabledProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.bffApiProvider = bffApiProvider;
    this.isEnableMobileBffPhase1EnabledProvider = isEnableMobileBffPhase1EnabledProvider;
  }

  @Override
  public OrganizerEventSyncService get() {
    return providesEventSyncService(module, apiProvider.get(), bffApiProvider.get(), isEnableMobileBffPhase1EnabledProvider.get());
  }

  public static OrganizerAPIServicesModule_ProvidesEventSyncServiceFactory create(OrganizerAPIServicesModule module, Provider<EventSyncApi> apiProvider, Provider<EventSyncBffApi> bffApiProvider, Provider<IsEnableMobileBffPhase1Enabled> isEnableMobileBffPhase1EnabledProvider) {
    return new OrganizerAPIServicesModule_ProvidesEventSyncServiceFactory(module, apiProvider, bffApiProvider, isEnableMobileBffPhase1EnabledProvider);
  }

  public static OrganizerEventSyncService providesEventSyncService(OrganizerAPIServicesModule instance, EventSyncApi api, EventSyncBffApi bffApi, IsEnableMobileBffPhase1Enabled isEnableMobileBffPhase1Enabled) {
    return Preconditions.checkNotNullFromProvides(instance.providesEventSyncService(api, bffApi, isEnableMobileBffPhase1Enabled));
  }
}
