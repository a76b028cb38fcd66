/*
 * Binds the TweaksDataSource interface. It obtains a TweaksDataSourceImpl from its provider and
 * lets TweaksModule.provideTweaksDataSource return it as the interface type.
 */
package com.callevik.android.configuration.tweaks.di;

import com.callevik.android.configuration.tweaks.datasource.TweaksDataSource;
import com.callevik.android.configuration.tweaks.datasource.TweaksDataSourceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TweaksModule_ProvideTweaksDataSourceFactory implements Factory<TweaksDataSource> {
  private final TweaksModule module;

  private final Provider<TweaksDataSourceImpl> implProvider;

  public TweaksModule_ProvideTweaksDataSourceFactory(TweaksModule module,
      Provider<TweaksDataSourceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public TweaksDataSource get() {
    // The impl provider is queried on every get(), so whether one impl is shared or a new one is
    // made depends on that provider.
    return provideTweaksDataSource(module, implProvider.get());
  }

  public static TweaksModule_ProvideTweaksDataSourceFactory create(TweaksModule module,
      Provider<TweaksDataSourceImpl> implProvider) {
    return new TweaksModule_ProvideTweaksDataSourceFactory(module, implProvider);
  }

  public static TweaksDataSource provideTweaksDataSource(TweaksModule instance,
      TweaksDataSourceImpl impl) {
    // A null return from the module throws NullPointerException, so callers of this binding never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideTweaksDataSource(impl));
  }
}
