/*
 * Supplies the IntegrityNetworkDataSource binding through IntegrityDataModule instead of calling a
 * constructor directly. The factory stores the module instance plus providers for the
 * IntegrityApi, ApiCallProcessor and CoroutineDispatcher. Each get resolves those three and
 * forwards them to the module's providesIntegrityNetworkDataSource method, whose result is
 * null-checked before it is returned.
 */
package com.callevik.android.integrity.di;

import com.callevik.android.integrity.data.datasource.IntegrityNetworkDataSource;
import com.callevik.android.integrity.data.datasource.api.IntegrityApi;
import com.callevik.android.network.processor.ApiCallProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IntegrityDataModule_ProvidesIntegrityNetworkDataSourceFactory implements Factory<IntegrityNetworkDataSource> {
  // The module object is held directly, not through a provider, because the static helper below
  // must call an instance method on it.
  private final IntegrityDataModule module;

  private final Provider<IntegrityApi> apiProvider;

  private final Provider<ApiCallProcessor> apiCallProcessorProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public IntegrityDataModule_ProvidesIntegrityNetworkDataSourceFactory(IntegrityDataModule module,
      Provider<IntegrityApi> apiProvider,
      Provider<ApiCallProcessor> apiCallProcessorProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.apiCallProcessorProvider = apiCallProcessorProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public IntegrityNetworkDataSource get() {
    return providesIntegrityNetworkDataSource(module, apiProvider.get(), apiCallProcessorProvider.get(), coroutineDispatcherProvider.get());
  }

  public static IntegrityDataModule_ProvidesIntegrityNetworkDataSourceFactory create(
      IntegrityDataModule module, Provider<IntegrityApi> apiProvider,
      Provider<ApiCallProcessor> apiCallProcessorProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new IntegrityDataModule_ProvidesIntegrityNetworkDataSourceFactory(module, apiProvider, apiCallProcessorProvider, coroutineDispatcherProvider);
  }

  // Usable without a factory instance when the caller already has the module and all three
  // dependencies. A null from the module method raises a NullPointerException through
  // checkNotNullFromProvides.
  public static IntegrityNetworkDataSource providesIntegrityNetworkDataSource(
      IntegrityDataModule instance, IntegrityApi api, ApiCallProcessor apiCallProcessor,
      CoroutineDispatcher coroutineDispatcher) {
    return Preconditions.checkNotNullFromProvides(instance.providesIntegrityNetworkDataSource(api, apiCallProcessor, coroutineDispatcher));
  }
}
