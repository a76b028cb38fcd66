package com.callevik.organizer.event.data.di;

import com.callevik.organizer.event.data.api.EventBffApi;
import com.callevik.organizer.event.data.api.EventDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventModule_ProvideEventDataSourceFactory implements Factory<EventDataSource> {
  private final EventModule module;

  private final Provider<EventBffApi> bffApiProvider;

  public EventModule_ProvideEventDataSourceFactory(EventModule module,
      Provider<EventBffApi> bffApiProvider) {
    this.module = module;
    this.bffApiProvider = bffApiProvider;
  }

  @Override
  public EventDataSource get() {
    return provideEventDataSource(module, bffApiProvider.get());
  }

  public static EventModule_ProvideEventDataSourceFactory create(EventModule module,
      Provider<EventBffApi> bffApiProvider) {
    return new EventModule_ProvideEventDataSourceFactory(module, bffApiProvider);
  }

  public static EventDataSource provideEventDataSource(EventModule instance, EventBffApi bffApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventDataSource(bffApi));
  }
}
