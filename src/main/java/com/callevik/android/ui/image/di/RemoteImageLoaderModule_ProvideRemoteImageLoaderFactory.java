/*
 * Supplies a RemoteImageLoader to Dagger. get takes a Picasso and a Develytics from their
 * providers and hands them to RemoteImageLoaderModule.provideRemoteImageLoader, and the result is
 * null-checked before it is returned. Picasso is the type the sibling Picasso factory produces, so
 * when the two are wired together the loader depends on that factory's output.
 */
package com.callevik.android.ui.image.di;

import com.callevik.android.analytics.Develytics;
import com.callevik.android.ui.image.RemoteImageLoader;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteImageLoaderModule_ProvideRemoteImageLoaderFactory implements Factory<RemoteImageLoader> {
  private final RemoteImageLoaderModule module;

  private final Provider<Picasso> picassoProvider;

  private final Provider<Develytics> develyticsProvider;

  public RemoteImageLoaderModule_ProvideRemoteImageLoaderFactory(RemoteImageLoaderModule module,
      Provider<Picasso> picassoProvider, Provider<Develytics> develyticsProvider) {
    this.module = module;
    this.picassoProvider = picassoProvider;
    this.develyticsProvider = develyticsProvider;
  }

  /**
   * Each call resolves Picasso before Develytics and builds a new loader, since this class keeps
   * no instance.
   */
  @Override
  public RemoteImageLoader get() {
    return provideRemoteImageLoader(module, picassoProvider.get(), develyticsProvider.get());
  }

  public static RemoteImageLoaderModule_ProvideRemoteImageLoaderFactory create(
      RemoteImageLoaderModule module, Provider<Picasso> picassoProvider,
      Provider<Develytics> develyticsProvider) {
    return new RemoteImageLoaderModule_ProvideRemoteImageLoaderFactory(module, picassoProvider, develyticsProvider);
  }

  public static RemoteImageLoader provideRemoteImageLoader(RemoteImageLoaderModule instance,
      Picasso picasso, Develytics develytics) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteImageLoader(picasso, develytics));
  }
}
