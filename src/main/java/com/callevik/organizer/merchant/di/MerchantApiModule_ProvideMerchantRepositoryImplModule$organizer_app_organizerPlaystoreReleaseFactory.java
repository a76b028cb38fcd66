/*
 * Supplies the MerchantRepository binding by passing a MerchantApi and an ApiCallProcessor to the
 * module method provideMerchantRepositoryImplModule$organizer_app_organizerPlaystoreRelease. get()
 * resolves the API first and the processor second, then hands both to the static helper. The
 * result is typed as the MerchantRepository interface, so consumers never see which concrete class
 * the module returns. The helper throws NullPointerException if the module returns null.
 */
package com.callevik.organizer.merchant.di;

import com.callevik.android.network.processor.ApiCallProcessor;
import com.callevik.organizer.merchant.data.dataSource.MerchantApi;
import com.callevik.organizer.merchant.data.repo.MerchantRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MerchantApiModule_ProvideMerchantRepositoryImplModule$organizer_app_organizerPlaystoreReleaseFactory implements Factory<MerchantRepository> {
    /**
     * The module that decides which repository object is bound.
     */
    private final MerchantApiModule module;

    /**
     * Source of the MerchantApi, for example the one built from Retrofit by the sibling factory.
     */
    private final Provider<MerchantApi> apiProvider;

    /**
     * Source of the ApiCallProcessor that the module method receives together with the API.
     */
    private final Provider<ApiCallProcessor> apiCallProcessorProvider;

    public MerchantApiModule_ProvideMerchantRepositoryImplModule$organizer_app_organizerPlaystoreReleaseFactory(
        MerchantApiModule module, Provider<MerchantApi> apiProvider,
        Provider<ApiCallProcessor> apiCallProcessorProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.apiCallProcessorProvider = apiCallProcessorProvider;
    }

    @Override
    public MerchantRepository get() {
        // Both dependencies are fetched on every call; because Java evaluates arguments left to
        // right, the API is requested before the processor.
        return provideMerchantRepositoryImplModule$organizer_app_organizerPlaystoreRelease(module, apiProvider.get(), apiCallProcessorProvider.get());
    }

    public static MerchantApiModule_ProvideMerchantRepositoryImplModule$organizer_app_organizerPlaystoreReleaseFactory create(
        MerchantApiModule module, Provider<MerchantApi> apiProvider,
        Provider<ApiCallProcessor> apiCallProcessorProvider) {
        return new MerchantApiModule_ProvideMerchantRepositoryImplModule$organizer_app_organizerPlaystoreReleaseFactory(module, apiProvider, apiCallProcessorProvider);
    }

    /**
     * Static form for callers that already hold the module, the API and the processor.
     */
    public static MerchantRepository provideMerchantRepositoryImplModule$organizer_app_organizerPlaystoreRelease(
        MerchantApiModule instance, MerchantApi api, ApiCallProcessor apiCallProcessor) {
        return Preconditions.checkNotNullFromProvides(instance.provideMerchantRepositoryImplModule$organizer_app_organizerPlaystoreRelease(api, apiCallProcessor));
    }
}
