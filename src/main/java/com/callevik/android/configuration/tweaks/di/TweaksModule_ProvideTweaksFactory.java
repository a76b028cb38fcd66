/*
 * Supplies the Tweaks type that the GetTweakValue and SetTweakValue factories request. It passes a
 * TweaksStoreImpl, obtained from its provider, to TweaksModule.provideTweaks.
 */
package com.callevik.android.configuration.tweaks.di;

import com.callevik.android.configuration.tweaks.Tweaks;
import com.callevik.android.configuration.tweaks.TweaksStoreImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TweaksModule_ProvideTweaksFactory implements Factory<Tweaks> {
  private final TweaksModule module;

  private final Provider<TweaksStoreImpl> storeProvider;

  public TweaksModule_ProvideTweaksFactory(TweaksModule module,
      Provider<TweaksStoreImpl> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public Tweaks get() {
    // The store provider is called on every request; any sharing of one store is left to that
    // provider.
    return provideTweaks(module, storeProvider.get());
  }

  public static TweaksModule_ProvideTweaksFactory create(TweaksModule module,
      Provider<TweaksStoreImpl> storeProvider) {
    return new TweaksModule_ProvideTweaksFactory(module, storeProvider);
  }

  public static Tweaks provideTweaks(TweaksModule instance, TweaksStoreImpl store) {
    // Null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTweaks(store));
  }
}
