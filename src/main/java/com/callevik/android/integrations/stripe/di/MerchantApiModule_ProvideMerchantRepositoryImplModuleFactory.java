/*
 * Supplies the MerchantRepository binding from a MerchantBFFApi provider, routing through
 * MerchantApiModule.provideMerchantRepositoryImplModule. The binding is declared as
 * MerchantRepository, so consumers see only that type whatever the module returns. Each get()
 * resolves the API first, then asks the module, then null-checks the result.
 */
package com.callevik.android.integrations.stripe.di;

import com.callevik.android.integrations.stripe.data.api.MerchantBFFApi;
import com.callevik.android.integrations.stripe.data.repository.MerchantRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MerchantApiModule_ProvideMerchantRepositoryImplModuleFactory implements Factory<MerchantRepository> {
  private final MerchantApiModule module;

  private final Provider<MerchantBFFApi> merchantBFFApiProvider;

  public MerchantApiModule_ProvideMerchantRepositoryImplModuleFactory(MerchantApiModule module,
      Provider<MerchantBFFApi> merchantBFFApiProvider) {
    this.module = module;
    this.merchantBFFApiProvider = merchantBFFApiProvider;
  }

  @Override
  public MerchantRepository get() {
    // Resolving merchantBFFApiProvider here means the API is built, or taken from its scope, each
    // time a repository is requested rather than once per factory.
    return provideMerchantRepositoryImplModule(module, merchantBFFApiProvider.get());
  }

  public static MerchantApiModule_ProvideMerchantRepositoryImplModuleFactory create(
      MerchantApiModule module, Provider<MerchantBFFApi> merchantBFFApiProvider) {
    return new MerchantApiModule_ProvideMerchantRepositoryImplModuleFactory(module, merchantBFFApiProvider);
  }

  public static MerchantRepository provideMerchantRepositoryImplModule(MerchantApiModule instance,
      MerchantBFFApi merchantBFFApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideMerchantRepositoryImplModule(merchantBFFApi));
  }
}
