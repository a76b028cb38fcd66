/*
 * Turns a BffApi into a BffNetworkDataSource through EventDetailModule.providesBffDataSource.
 * get() first resolves the API from its provider and then invokes the module method. The module's
 * result is checked for null before it is returned, and nothing is cached between calls.
 */
package com.callevik.android.features.eventdetail.data.di;

import com.callevik.android.features.eventdetail.data.api.BffApi;
import com.callevik.android.features.eventdetail.data.api.datasource.BffNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventDetailModule_ProvidesBffDataSourceFactory implements Factory<BffNetworkDataSource> {
  private final EventDetailModule module;

  private final Provider<BffApi> apiProvider;

  public EventDetailModule_ProvidesBffDataSourceFactory(EventDetailModule module,
      Provider<BffApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public BffNetworkDataSource get() {
    // The API is fetched on each call, so whatever scoping the BffApi binding has decides whether
    // instances are shared.
    return providesBffDataSource(module, apiProvider.get());
  }

  public static EventDetailModule_ProvidesBffDataSourceFactory create(EventDetailModule module,
      Provider<BffApi> apiProvider) {
    return new EventDetailModule_ProvidesBffDataSourceFactory(module, apiProvider);
  }

  /**
   * This method throws NullPointerException when the module yields null.
   */
  public static BffNetworkDataSource providesBffDataSource(EventDetailModule instance,
      BffApi api) {
    return Preconditions.checkNotNullFromProvides(instance.providesBffDataSource(api));
  }
}
