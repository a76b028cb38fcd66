/*
 * Supplies the WalletRepository binding by asking ApiModule's provideWalletDataSource to wrap a
 * WalletApi. The module instance is held directly, while the WalletApi comes from a provider
 * resolved on each get call, and the module's result is null-checked before it is returned.
 */
package com.callevik.platform.wallet.data.datasource.di;

import com.callevik.platform.wallet.data.datasource.api.WalletApi;
import com.callevik.platform.wallet.domain.repository.WalletRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideWalletDataSourceFactory implements Factory<WalletRepository> {
  private final ApiModule module;

  private final Provider<WalletApi> apiProvider;

  public ApiModule_ProvideWalletDataSourceFactory(ApiModule module,
      Provider<WalletApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public WalletRepository get() {
    // The provider is read here, at request time, not in the constructor, so this factory can be
    // created before any WalletApi is made.
    return provideWalletDataSource(module, apiProvider.get());
  }

  public static ApiModule_ProvideWalletDataSourceFactory create(ApiModule module,
      Provider<WalletApi> apiProvider) {
    return new ApiModule_ProvideWalletDataSourceFactory(module, apiProvider);
  }

  public static WalletRepository provideWalletDataSource(ApiModule module, WalletApi api) {
    return Preconditions.checkNotNullFromProvides(module.provideWalletDataSource(api));
  }
}
