/*
 * Produces IntegrityNetworkDataSource objects from three injected dependencies: the IntegrityApi,
 * an ApiCallProcessor and a CoroutineDispatcher. create only stores the three providers. Each get
 * resolves all of them at that moment and hands the values, in that order, to newInstance, which
 * calls the constructor directly. No result is kept, so repeated get calls produce separate data
 * source objects.
 */
package com.callevik.android.integrity.data.datasource;

import com.callevik.android.integrity.data.datasource.api.IntegrityApi;
import com.callevik.android.network.processor.ApiCallProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IntegrityNetworkDataSource_Factory implements Factory<IntegrityNetworkDataSource> {
  private final Provider<IntegrityApi> apiProvider;

  private final Provider<ApiCallProcessor> apiCallProcessorProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public IntegrityNetworkDataSource_Factory(Provider<IntegrityApi> apiProvider,
      Provider<ApiCallProcessor> apiCallProcessorProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.apiProvider = apiProvider;
    this.apiCallProcessorProvider = apiCallProcessorProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public IntegrityNetworkDataSource get() {
    return newInstance(apiProvider.get(), apiCallProcessorProvider.get(), coroutineDispatcherProvider.get());
  }

  public static IntegrityNetworkDataSource_Factory create(Provider<IntegrityApi> apiProvider,
      Provider<ApiCallProcessor> apiCallProcessorProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new IntegrityNetworkDataSource_Factory(apiProvider, apiCallProcessorProvider, coroutineDispatcherProvider);
  }

  // Static entry point that bypasses the providers, for callers that already hold the three
  // dependencies. The argument order matches the constructor exactly.
  public static IntegrityNetworkDataSource newInstance(IntegrityApi api,
      ApiCallProcessor apiCallProcessor, CoroutineDispatcher coroutineDispatcher) {
    return new IntegrityNetworkDataSource(api, apiCallProcessor, coroutineDispatcher);
  }
}
