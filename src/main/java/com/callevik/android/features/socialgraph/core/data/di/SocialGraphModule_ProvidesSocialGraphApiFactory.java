/*
 * Supplies a SocialGraphApi by passing a Retrofit, a GetHost and a Converter.Factory, each from
 * its own provider, to the module's providesSocialGraphApi. get asks all three providers on every
 * call, and the static method checks that the module's result is not null.
 */
package com.callevik.android.features.socialgraph.core.data.di;

import com.callevik.android.configuration.environment.usecase.GetHost;
import com.callevik.android.features.socialgraph.core.data.api.SocialGraphApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class SocialGraphModule_ProvidesSocialGraphApiFactory implements Factory<SocialGraphApi> {
  private final SocialGraphModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<GetHost> getHostProvider;

  /**
   * The converter factory reaches the module separately from the Retrofit, next to the GetHost
   * value.
   */
  private final Provider<Converter.Factory> converterFactoryProvider;

  public SocialGraphModule_ProvidesSocialGraphApiFactory(SocialGraphModule module,
      Provider<Retrofit> retrofitProvider, Provider<GetHost> getHostProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.getHostProvider = getHostProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public SocialGraphApi get() {
    // Arguments are gathered in order: Retrofit, then GetHost, then the converter factory. The
    // module is called on every get.
    return providesSocialGraphApi(module, retrofitProvider.get(), getHostProvider.get(), converterFactoryProvider.get());
  }

  public static SocialGraphModule_ProvidesSocialGraphApiFactory create(SocialGraphModule module,
      Provider<Retrofit> retrofitProvider, Provider<GetHost> getHostProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    return new SocialGraphModule_ProvidesSocialGraphApiFactory(module, retrofitProvider, getHostProvider, converterFactoryProvider);
  }

  public static SocialGraphApi providesSocialGraphApi(SocialGraphModule instance, Retrofit retrofit,
      GetHost getHost, Converter.Factory converterFactory) {
    // Throws a NullPointerException if the module returns null, so get never yields a null api.
    return Preconditions.checkNotNullFromProvides(instance.providesSocialGraphApi(retrofit, getHost, converterFactory));
  }
}
