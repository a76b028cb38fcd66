/*
 * Supplies MerchantApi by giving a Retrofit to the module method
 * provideMerchantApi$organizer_app_organizerPlaystoreRelease. get() resolves the Retrofit from its
 * provider and routes it through the static helper. The helper throws NullPointerException if the
 * module method returns null, so consumers such as the repository factories never receive a null
 * API.
 */
package com.callevik.organizer.merchant.di;

import com.callevik.organizer.merchant.data.dataSource.MerchantApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MerchantApiModule_ProvideMerchantApi$organizer_app_organizerPlaystoreReleaseFactory implements Factory<MerchantApi> {
    private final MerchantApiModule module;

    /**
     * Supplies the Retrofit from which the module method obtains the API; whichever Retrofit
     * binding the graph wires here decides which service the API talks to.
     */
    private final Provider<Retrofit> retrofitProvider;

    public MerchantApiModule_ProvideMerchantApi$organizer_app_organizerPlaystoreReleaseFactory(
        MerchantApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public MerchantApi get() {
        // Retrofit is resolved on each call, and the module method runs again for each get().
        return provideMerchantApi$organizer_app_organizerPlaystoreRelease(module, retrofitProvider.get());
    }

    public static MerchantApiModule_ProvideMerchantApi$organizer_app_organizerPlaystoreReleaseFactory create(
        MerchantApiModule module, Provider<Retrofit> retrofitProvider) {
        return new MerchantApiModule_ProvideMerchantApi$organizer_app_organizerPlaystoreReleaseFactory(module, retrofitProvider);
    }

    /**
     * Static counterpart that takes a Retrofit directly, for use without a provider.
     */
    public static MerchantApi provideMerchantApi$organizer_app_organizerPlaystoreRelease(
        MerchantApiModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideMerchantApi$organizer_app_organizerPlaystoreRelease(retrofit));
    }
}
