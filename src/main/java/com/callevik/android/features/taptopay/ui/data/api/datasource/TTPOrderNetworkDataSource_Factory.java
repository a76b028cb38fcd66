/*
 * Builds TTPOrderNetworkDataSource from a TTPOrderApi and an ApiCallProcessor. Both arrive as
 * providers and are resolved only inside get, which passes them to newInstance and so to the
 * constructor. newInstance also serves callers that already hold both objects.
 */
package com.callevik.android.features.taptopay.ui.data.api.datasource;

import com.callevik.android.features.taptopay.ui.data.api.TTPOrderApi;
import com.callevik.android.network.processor.ApiCallProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TTPOrderNetworkDataSource_Factory implements Factory<TTPOrderNetworkDataSource> {
  private final Provider<TTPOrderApi> apiProvider;

  private final Provider<ApiCallProcessor> apiCallProcessorProvider;

  public TTPOrderNetworkDataSource_Factory(Provider<TTPOrderApi> apiProvider,
      Provider<ApiCallProcessor> apiCallProcessorProvider) {
    this.apiProvider = apiProvider;
    this.apiCallProcessorProvider = apiCallProcessorProvider;
  }

  @Override
  public TTPOrderNetworkDataSource get() {
    // The API provider is queried before the processor provider, and each call returns a new data
    // source instance.
    return newInstance(apiProvider.get(), apiCallProcessorProvider.get());
  }

  public static TTPOrderNetworkDataSource_Factory create(Provider<TTPOrderApi> apiProvider,
      Provider<ApiCallProcessor> apiCallProcessorProvider) {
    return new TTPOrderNetworkDataSource_Factory(apiProvider, apiCallProcessorProvider);
  }

  public static TTPOrderNetworkDataSource newInstance(TTPOrderApi api,
      ApiCallProcessor apiCallProcessor) {
    // Both arguments go to the constructor as given, with no null check applied at this point.
    return new TTPOrderNetworkDataSource(api, apiCallProcessor);
  }
}
