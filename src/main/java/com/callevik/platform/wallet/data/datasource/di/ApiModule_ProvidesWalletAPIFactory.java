/*
 * Supplies the WalletApi by calling ApiModule.providesWalletAPI with a Retrofit, a GetWebHost use
 * case and a Converter.Factory. get resolves all three providers at call time and hands them to
 * the static providesWalletAPI, which null-checks the module's result with
 * checkNotNullFromProvides, so a null WalletApi throws here. Callers that already hold the three
 * values can call providesWalletAPI directly and skip the providers.
 */
package com.callevik.platform.wallet.data.datasource.di;

import com.callevik.android.configuration.environment.usecase.GetWebHost;
import com.callevik.platform.wallet.data.datasource.api.WalletApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class ApiModule_ProvidesWalletAPIFactory implements Factory<WalletApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<GetWebHost> getWebHostProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  public ApiModule_ProvidesWalletAPIFactory(ApiModule module, Provider<Retrofit> retrofitProvider,
      Provider<GetWebHost> getWebHostProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.getWebHostProvider = getWebHostProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public WalletApi get() {
    // Each get call asks every provider again, so whether the same Retrofit or GetWebHost is
    // reused depends on how those providers are scoped.
    return providesWalletAPI(module, retrofitProvider.get(), getWebHostProvider.get(), converterFactoryProvider.get());
  }

  public static ApiModule_ProvidesWalletAPIFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider, Provider<GetWebHost> getWebHostProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    return new ApiModule_ProvidesWalletAPIFactory(module, retrofitProvider, getWebHostProvider, converterFactoryProvider);
  }

  public static WalletApi providesWalletAPI(ApiModule module, Retrofit retrofit,
      GetWebHost getWebHost, Converter.Factory converterFactory) {
    return Preconditions.checkNotNullFromProvides(module.providesWalletAPI(retrofit, getWebHost, converterFactory));
  }
}
