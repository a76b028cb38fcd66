/*
 * Builds a PromotedEventsRemoteDatasource from a PromotedApi and a CoroutineDispatcher, each read
 * from its provider when get runs. It does this by calling the module's
 * provideEngagementNetworkDatasource. The PromotedApi it takes has the same type that the
 * PromotedApiModule factory produces, so the two bindings can be chained with the API resolved
 * first.
 */
package com.callevik.features.ads.data.di;

import com.callevik.features.ads.data.network.PromotedEventsRemoteDatasource;
import com.callevik.features.ads.data.network.api.PromotedApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PromotedEventsNetworkDatasourceModule_ProvideEngagementNetworkDatasourceFactory implements Factory<PromotedEventsRemoteDatasource> {
  private final PromotedEventsNetworkDatasourceModule module;

  private final Provider<PromotedApi> promotedApiProvider;

  /**
   * Declared as the general CoroutineDispatcher type, so whichever dispatcher the graph binds is
   * passed through unchanged.
   */
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public PromotedEventsNetworkDatasourceModule_ProvideEngagementNetworkDatasourceFactory(
      PromotedEventsNetworkDatasourceModule module, Provider<PromotedApi> promotedApiProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.module = module;
    this.promotedApiProvider = promotedApiProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public PromotedEventsRemoteDatasource get() {
    // The API is resolved before the dispatcher. If either provider throws, the module is never
    // called.
    return provideEngagementNetworkDatasource(module, promotedApiProvider.get(), coroutineDispatcherProvider.get());
  }

  public static PromotedEventsNetworkDatasourceModule_ProvideEngagementNetworkDatasourceFactory create(
      PromotedEventsNetworkDatasourceModule module, Provider<PromotedApi> promotedApiProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new PromotedEventsNetworkDatasourceModule_ProvideEngagementNetworkDatasourceFactory(module, promotedApiProvider, coroutineDispatcherProvider);
  }

  public static PromotedEventsRemoteDatasource provideEngagementNetworkDatasource(
      PromotedEventsNetworkDatasourceModule instance, PromotedApi promotedApi,
      CoroutineDispatcher coroutineDispatcher) {
    // Rejects a null datasource with an exception, so get never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideEngagementNetworkDatasource(promotedApi, coroutineDispatcher));
  }
}
