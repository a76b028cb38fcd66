/*
 * Builds MerchantRepositoryImpl directly from a MerchantApi and an ApiCallProcessor, each taken
 * from its own provider. get() resolves the API first and the processor second, then calls
 * newInstance. As a result, every get() constructs a new repository.
 */
package com.callevik.organizer.merchant.data.repo;

import com.callevik.android.network.processor.ApiCallProcessor;
import com.callevik.organizer.merchant.data.dataSource.MerchantApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MerchantRepositoryImpl_Factory implements Factory<MerchantRepositoryImpl> {
    /**
     * Source of the MerchantApi passed as the first constructor argument.
     */
    private final Provider<MerchantApi> apiProvider;

    /**
     * Source of the ApiCallProcessor passed as the second constructor argument.
     */
    private final Provider<ApiCallProcessor> apiCallProcessorProvider;

    public MerchantRepositoryImpl_Factory(Provider<MerchantApi> apiProvider,
        Provider<ApiCallProcessor> apiCallProcessorProvider) {
        this.apiProvider = apiProvider;
        this.apiCallProcessorProvider = apiCallProcessorProvider;
    }

    @Override
    public MerchantRepositoryImpl get() {
        // Both dependencies are resolved per call rather than at construction, so the factory can
        // be created before they exist.
        return newInstance(apiProvider.get(), apiCallProcessorProvider.get());
    }

    public static MerchantRepositoryImpl_Factory create(Provider<MerchantApi> apiProvider,
        Provider<ApiCallProcessor> apiCallProcessorProvider) {
        return new MerchantRepositoryImpl_Factory(apiProvider, apiCallProcessorProvider);
    }

    /**
     * Argument order matches the constructor: the API first, then the processor.
     */
    public static MerchantRepositoryImpl newInstance(MerchantApi api,
        ApiCallProcessor apiCallProcessor) {
        return new MerchantRepositoryImpl(api, apiCallProcessor);
    }
}
