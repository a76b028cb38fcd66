/*
 * Assembles EngagementNetworkDatasource from three dependencies: an EngagementApi, an
 * ApiCallProcessor and a CoroutineDispatcher. get() resolves each provider in that order and
 * passes the results, with the module instance, to the static helper. That helper calls
 * EngagementNetworkDatasourceModule's provideEngagementNetworkDatasource and rejects a null
 * result. Only the dispatcher's type is fixed here; which dispatcher is injected is decided by
 * whatever supplies the CoroutineDispatcher provider.
 */
package com.callevik.platform.engagement.data.di;

import com.callevik.android.network.processor.ApiCallProcessor;
import com.callevik.platform.engagement.data.network.EngagementApi;
import com.callevik.platform.engagement.data.network.EngagementNetworkDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class EngagementNetworkDatasourceModule_ProvideEngagementNetworkDatasourceFactory implements Factory<EngagementNetworkDatasource> {
  private final EngagementNetworkDatasourceModule module;

  private final Provider<EngagementApi> engagementApiProvider;

  private final Provider<ApiCallProcessor> apiCallProcessorProvider;

  /**
   * Supplies the dispatcher the datasource receives. This factory only passes it on and does not
   * choose or wrap it.
   */
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public EngagementNetworkDatasourceModule_ProvideEngagementNetworkDatasourceFactory(
      EngagementNetworkDatasourceModule module, Provider<EngagementApi> engagementApiProvider,
      Provider<ApiCallProcessor> apiCallProcessorProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.module = module;
    this.engagementApiProvider = engagementApiProvider;
    this.apiCallProcessorProvider = apiCallProcessorProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public EngagementNetworkDatasource get() {
    // All three providers are queried on every call, in argument order, before the module method
    // runs. If any provider throws, no datasource is built.
    return provideEngagementNetworkDatasource(module, engagementApiProvider.get(), apiCallProcessorProvider.get(), coroutineDispatcherProvider.get());
  }

  public static EngagementNetworkDatasourceModule_ProvideEngagementNetworkDatasourceFactory create(
      EngagementNetworkDatasourceModule module,
      Provider<EngagementApi> engagementApiProvider,
      Provider<ApiCallProcessor> apiCallProcessorProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new EngagementNetworkDatasourceModule_ProvideEngagementNetworkDatasourceFactory(module, engagementApiProvider, apiCallProcessorProvider, coroutineDispatcherProvider);
  }

  public static EngagementNetworkDatasource provideEngagementNetworkDatasource(
      EngagementNetworkDatasourceModule instance, EngagementApi engagementApi,
      ApiCallProcessor apiCallProcessor, CoroutineDispatcher coroutineDispatcher) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException, so callers
    // never see a null datasource from this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideEngagementNetworkDatasource(engagementApi, apiCallProcessor, coroutineDispatcher));
  }
}
