/*
 * Supplies the Converter.Factory that ApiModule declares. get delegates to the static
 * provideWalletConverterFactory, which calls the module method and passes its result through
 * checkNotNullFromProvides, so a null from the module throws here instead of reaching a Retrofit
 * builder.
 */
package com.callevik.platform.wallet.data.datasource.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Converter;

public final class ApiModule_ProvideWalletConverterFactoryFactory implements Factory<Converter.Factory> {
  private final ApiModule module;

  public ApiModule_ProvideWalletConverterFactoryFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public Converter.Factory get() {
    return provideWalletConverterFactory(module);
  }

  public static ApiModule_ProvideWalletConverterFactoryFactory create(ApiModule module) {
    return new ApiModule_ProvideWalletConverterFactoryFactory(module);
  }

  public static Converter.Factory provideWalletConverterFactory(ApiModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideWalletConverterFactory());
  }
}
