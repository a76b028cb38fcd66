/*
 * Supplies the StripeApiDataSource binding by combining a StripeApi with an ApiCallProcessor in
 * StripeSdkDetailsModule.provideStripeSdkService. Both inputs are resolved at each get(), the API
 * before the processor, and the data source the module returns is null-checked before it is handed
 * out.
 */
package com.callevik.android.integrations.stripe.di;

import com.callevik.android.integrations.stripe.data.api.StripeApi;
import com.callevik.android.integrations.stripe.data.datasources.StripeApiDataSource;
import com.callevik.android.network.processor.ApiCallProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Consumers ask for this binding by the StripeApiDataSource type, as StripeApiRepository_Factory
 * does through its provider; the module method's name plays no part in lookup.
 */
public final class StripeSdkDetailsModule_ProvideStripeSdkServiceFactory implements Factory<StripeApiDataSource> {
  private final StripeSdkDetailsModule module;

  private final Provider<StripeApi> apiProvider;

  private final Provider<ApiCallProcessor> apiCallProcessorProvider;

  public StripeSdkDetailsModule_ProvideStripeSdkServiceFactory(StripeSdkDetailsModule module,
      Provider<StripeApi> apiProvider, Provider<ApiCallProcessor> apiCallProcessorProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.apiCallProcessorProvider = apiCallProcessorProvider;
  }

  @Override
  public StripeApiDataSource get() {
    return provideStripeSdkService(module, apiProvider.get(), apiCallProcessorProvider.get());
  }

  public static StripeSdkDetailsModule_ProvideStripeSdkServiceFactory create(
      StripeSdkDetailsModule module, Provider<StripeApi> apiProvider,
      Provider<ApiCallProcessor> apiCallProcessorProvider) {
    return new StripeSdkDetailsModule_ProvideStripeSdkServiceFactory(module, apiProvider, apiCallProcessorProvider);
  }

  public static StripeApiDataSource provideStripeSdkService(StripeSdkDetailsModule instance,
      StripeApi api, ApiCallProcessor apiCallProcessor) {
    return Preconditions.checkNotNullFromProvides(instance.provideStripeSdkService(api, apiCallProcessor));
  }
}
