/*
 * Builds the network-failure interceptor from InterceptorsModule and gives it a Moshi instance
 * taken from an injected Provider. The factory stores the module and the provider. get() resolves
 * the provider and passes both to the static helper, which calls the module and checks the result
 * for null.
 */
package com.callevik.android.network.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class InterceptorsModule_ProvideNetworkFailureInterceptorFactory implements Factory<Interceptor> {
  private final InterceptorsModule module;

  private final Provider<Moshi> moshiProvider;

  public InterceptorsModule_ProvideNetworkFailureInterceptorFactory(InterceptorsModule module,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Interceptor get() {
    // The Moshi provider is queried only when get() runs, so constructing the factory resolves
    // nothing; every get() also calls the module again.
    return provideNetworkFailureInterceptor(module, moshiProvider.get());
  }

  public static InterceptorsModule_ProvideNetworkFailureInterceptorFactory create(
      InterceptorsModule module, Provider<Moshi> moshiProvider) {
    return new InterceptorsModule_ProvideNetworkFailureInterceptorFactory(module, moshiProvider);
  }

  public static Interceptor provideNetworkFailureInterceptor(InterceptorsModule instance,
      Moshi moshi) {
    // Throws NullPointerException if the module returns a null interceptor.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkFailureInterceptor(moshi));
  }
}
