/*
 * Supplies a Retrofit instance to Dagger by calling
 * NetworkModule.provideRetrofit$network_android_organizerPlaystoreRelease with five resolved
 * dependencies. get() pulls, in order, the network config, the OkHttpClient, the converter
 * factory, the default call adapter factory and the EitherCallFactory from their providers. The
 * static helper then calls the module and rejects a null result. The client provider is typed only
 * as OkHttpClient, so which client binding reaches Retrofit is decided by the code that calls
 * create(), not by this class.
 */
package com.callevik.android.network.di;

import com.callevik.android.network.calladapters.EitherCallFactory;
import com.callevik.android.network.config.NetworkConfig;
import com.callevik.android.network.wrapper.DefaultCallAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofit$network_android_organizerPlaystoreReleaseFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<NetworkConfig> networkConfigProvider;

  /**
   * Whichever OkHttpClient provider is passed to create() becomes the transport for every Retrofit
   * this factory yields.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  private final Provider<DefaultCallAdapterFactory> defaultCallAdapterFactoryProvider;

  /**
   * The EitherCallFactory and the DefaultCallAdapterFactory reach the module as separate
   * arguments. Their relative order in get() must match the module method's signature, because
   * they have distinct types.
   */
  private final Provider<EitherCallFactory> eitherCallFactoryProvider;

  public NetworkModule_ProvideRetrofit$network_android_organizerPlaystoreReleaseFactory(
      NetworkModule module,
      Provider<NetworkConfig> networkConfigProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<DefaultCallAdapterFactory> defaultCallAdapterFactoryProvider,
      Provider<EitherCallFactory> eitherCallFactoryProvider) {
    this.module = module;
    this.networkConfigProvider = networkConfigProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.defaultCallAdapterFactoryProvider = defaultCallAdapterFactoryProvider;
    this.eitherCallFactoryProvider = eitherCallFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Every call resolves all five providers again and runs the module method. A fresh Retrofit
    // therefore results unless the module itself returns a shared one.
    return provideRetrofit$network_android_organizerPlaystoreRelease(module, networkConfigProvider.get(), okHttpClientProvider.get(), converterFactoryProvider.get(), defaultCallAdapterFactoryProvider.get(), eitherCallFactoryProvider.get());
  }

  public static NetworkModule_ProvideRetrofit$network_android_organizerPlaystoreReleaseFactory create(
      NetworkModule module,
      Provider<NetworkConfig> networkConfigProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<DefaultCallAdapterFactory> defaultCallAdapterFactoryProvider,
      Provider<EitherCallFactory> eitherCallFactoryProvider) {
    return new NetworkModule_ProvideRetrofit$network_android_organizerPlaystoreReleaseFactory(module, networkConfigProvider, okHttpClientProvider, converterFactoryProvider, defaultCallAdapterFactoryProvider, eitherCallFactoryProvider);
  }

  /**
   * Usable directly with already-built dependencies, bypassing the providers. A null from the
   * module raises NullPointerException via checkNotNullFromProvides.
   */
  public static Retrofit provideRetrofit$network_android_organizerPlaystoreRelease(
      NetworkModule instance, NetworkConfig networkConfig, OkHttpClient okHttpClient,
      Converter.Factory converterFactory, DefaultCallAdapterFactory defaultCallAdapterFactory,
      EitherCallFactory eitherCallFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit$network_android_organizerPlaystoreRelease(networkConfig, okHttpClient, converterFactory, defaultCallAdapterFactory, eitherCallFactory));
  }
}
