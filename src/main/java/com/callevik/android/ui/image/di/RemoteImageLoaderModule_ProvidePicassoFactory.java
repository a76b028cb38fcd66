/*
 * Supplies a Picasso image loader to Dagger by taking an OkHttpClient, a Context and a Develytics
 * from their providers and passing them to RemoteImageLoaderModule.providePicasso. Picasso is also
 * the type the RemoteImageLoader factory asks for, so this factory's output can feed that one.
 */
package com.callevik.android.ui.image.di;

import android.content.Context;

import com.callevik.android.analytics.Develytics;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RemoteImageLoaderModule_ProvidePicassoFactory implements Factory<Picasso> {
  private final RemoteImageLoaderModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Develytics> develyticsProvider;

  public RemoteImageLoaderModule_ProvidePicassoFactory(RemoteImageLoaderModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Context> contextProvider,
      Provider<Develytics> develyticsProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.contextProvider = contextProvider;
    this.develyticsProvider = develyticsProvider;
  }

  /**
   * Nothing is cached here, so every call asks all three providers again, in argument order, and
   * runs the module method again.
   */
  @Override
  public Picasso get() {
    return providePicasso(module, okHttpClientProvider.get(), contextProvider.get(), develyticsProvider.get());
  }

  public static RemoteImageLoaderModule_ProvidePicassoFactory create(RemoteImageLoaderModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Context> contextProvider,
      Provider<Develytics> develyticsProvider) {
    return new RemoteImageLoaderModule_ProvidePicassoFactory(module, okHttpClientProvider, contextProvider, develyticsProvider);
  }

  /**
   * Lets callers pass ready instances without providers. If the module returns null,
   * checkNotNullFromProvides throws instead of passing null on.
   */
  public static Picasso providePicasso(RemoteImageLoaderModule instance, OkHttpClient okHttpClient,
      Context context, Develytics develytics) {
    return Preconditions.checkNotNullFromProvides(instance.providePicasso(okHttpClient, context, develytics));
  }
}
