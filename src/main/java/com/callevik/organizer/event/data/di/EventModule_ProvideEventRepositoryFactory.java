package com.callevik.organizer.event.data.di;

import com.callevik.legacy.network.event.EventService;
import com.callevik.organizer.event.data.api.EventDataSource;
import com.callevik.organizer.event.domain.EventRepository;
import com.callevik.organizer.sync.IsEnableMobileBffPhase2Enabled;
import com.callevik.organizer.sync.IsEnableMobileBffPhase3Enabled;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventModule_ProvideEventRepositoryFactory implements Factory<EventRepository> {
  private final EventModule module;

  private final Provider<EventDataSource> eventDataSourceProvider;

  private final Provider<EventService> serviceProvider;

  private final Provider<IsEnableMobileBffPhase2Enabled> isEnableMobileBffPhase2EnabledProvider;

  private final Provider<IsEnableMobileBffPhase3Enabled> isEnableMobileBffPhase3EnabledProvider;

  public EventModule_ProvideEventRepositoryFactory(EventModule module,
      Provider<EventDataSource> eventDataSourceProvider,
      Provider<EventService> serviceProvider,
      Provider<IsEnableMobileBffPhase2Enabled> isEnableMobileBffPhase2EnabledProvider,
      Provider<IsEnableMobileBffPhase3Enabled> isEnableMobileBffPhase3EnabledProvider) {
    this.module = module;
    this.eventDataSourceProvider = eventDataSourceProvider;
    this.serviceProvider = serviceProvider;
    this.isEnableMobileBffPhase2EnabledProvider = isEnableMobileBffPhase2EnabledProvider;
    this.isEnableMobileBffPhase3EnabledProvider = isEnableMobileBffPhase3EnabledProvider;
  }

  @Override
  public EventRepository get() {
    return provideEventRepository(module, eventDataSourceProvider.get(), serviceProvider.get(), isEnableMobileBffPhase2EnabledProvider.get(), isEnableMobileBffPhase3EnabledProvider.get());
  }

  public static EventModule_ProvideEventRepositoryFactory create(EventModule module,
      Provider<EventDataSource> eventDataSourceProvider,
      Provider<EventService> serviceProvider,
      Provider<IsEnableMobileBffPhase2Enabled> isEnableMobileBffPhase2EnabledProvider,
      Provider<IsEnableMobileBffPhase3Enabled> isEnableMobileBffPhase3EnabledProvider) {
    return new EventModule_ProvideEventRepositoryFactory(module, eventDataSourceProvider, serviceProvider, isEnableMobileBffPhase2EnabledProvider, isEnableMobileBffPhase3EnabledProvider);
  }

  public static EventRepository provideEventRepository(EventModule instance, EventDataSource eventDataSource, EventService service, IsEnableMobileBffPhase2Enabled isEnableMobileBffPhase2Enabled, IsEnableMobileBffPhase3Enabled isEnableMobileBffPhase3Enabled) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventRepository(eventDataSource, service, isEnableMobileBffPhase2Enabled, isEnableMobileBffPhase3Enabled));
  }
}
