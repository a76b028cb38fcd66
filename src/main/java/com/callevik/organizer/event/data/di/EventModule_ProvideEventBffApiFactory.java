package com.callevik.organizer.event.data.di;

import android.content.Context;
import com.callevik.android.configuration.environment.usecase.GetHost;
import com.callevik.organizer.event.data.api.EventBffApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventModule_ProvideEventBffApiFactory implements Factory<EventBffApi> {
  private final EventModule module;

  private final Provider<Context> contextProvider;

  private final Provider<GetHost> getHostProvider;

  public EventModule_ProvideEventBffApiFactory(EventModule module,
      Provider<Context> contextProvider,
      Provider<GetHost> getHostProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.getHostProvider = getHostProvider;
  }

  @Override
  public EventBffApi get() {
    return provideEventBffApi(module, contextProvider.get(), getHostProvider.get());
  }

  public static EventModule_ProvideEventBffApiFactory create(EventModule module,
      Provider<Context> contextProvider,
      Provider<GetHost> getHostProvider) {
    return new EventModule_ProvideEventBffApiFactory(module, contextProvider, getHostProvider);
  }

  public static EventBffApi provideEventBffApi(EventModule instance, Context context, GetHost getHost) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventBffApi(context, getHost));
  }
}
