/*
 * Supplies the ApiCallProcessor that NetworkModule builds from a Moshi instance. The factory
 * stores the module and a Moshi provider. get() resolves Moshi and delegates to the static helper,
 * which calls the module and throws NullPointerException if it returns null.
 */
package com.callevik.android.network.di;

import com.callevik.android.network.processor.ApiCallProcessor;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideApiCallProcessorFactory implements Factory<ApiCallProcessor> {
  private final NetworkModule module;

  private final Provider<Moshi> moshiProvider;

  public NetworkModule_ProvideApiCallProcessorFactory(NetworkModule module,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public ApiCallProcessor get() {
    // Moshi is requested again on every get(), and the module method runs again each time.
    return provideApiCallProcessor(module, moshiProvider.get());
  }

  public static NetworkModule_ProvideApiCallProcessorFactory create(NetworkModule module,
      Provider<Moshi> moshiProvider) {
    return new NetworkModule_ProvideApiCallProcessorFactory(module, moshiProvider);
  }

  public static ApiCallProcessor provideApiCallProcessor(NetworkModule instance, Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiCallProcessor(moshi));
  }
}
