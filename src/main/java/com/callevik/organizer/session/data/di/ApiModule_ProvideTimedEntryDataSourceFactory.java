package com.callevik.organizer.session.data.di;

import com.callevik.organizer.session.data.remote.TimedEntryApi;
import com.callevik.organizer.session.data.remote.datasource.TimedEntryDataSource;
import com.callevik.organizer.sync.IsEnableOrganizerMobileSessionsEndpointEnabled;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideTimedEntryDataSourceFactory implements Factory<TimedEntryDataSource> {
  private final ApiModule module;

  private final Provider<TimedEntryApi> apiProvider;

  private final Provider<IsEnableOrganizerMobileSessionsEndpointEnabled> isEnableOrganizerMobileSessionsEndpointEnabledProvider;

  public ApiModule_ProvideTimedEntryDataSourceFactory(ApiModule module,
      Provider<TimedEntryApi> apiProvider,
      Provider<IsEnableOrganizerMobileSessionsEndpointEnabled> isEnableOrganizerMobileSessionsEndpointEnabledProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.isEnableOrganizerMobileSessionsEndpointEnabledProvider = isEnableOrganizerMobileSessionsEndpointEnabledProvider;
  }

  @Override
  public TimedEntryDataSource get() {
    return provideTimedEntryDataSource(module, apiProvider.get(), isEnableOrganizerMobileSessionsEndpointEnabledProvider.get());
  }

  public static ApiModule_ProvideTimedEntryDataSourceFactory create(ApiModule module,
      Provider<TimedEntryApi> apiProvider,
      Provider<IsEnableOrganizerMobileSessionsEndpointEnabled> isEnableOrganizerMobileSessionsEndpointEnabledProvider) {
    return new ApiModule_ProvideTimedEntryDataSourceFactory(module, apiProvider, isEnableOrganizerMobileSessionsEndpointEnabledProvider);
  }

  public static TimedEntryDataSource provideTimedEntryDataSource(ApiModule instance, TimedEntryApi api, IsEnableOrganizerMobileSessionsEndpointEnabled isEnableOrganizerMobileSessionsEndpointEnabled) {
    return Preconditions.checkNotNullFromProvides(instance.provideTimedEntryDataSource(api, isEnableOrganizerMobileSessionsEndpointEnabled));
  }
}
