/*
 * Exposes TweaksModule.provideLegacyTweaks as a provider of Set<Tweak>. It has no dependencies of
 * its own, so get(), create() and the static method differ only in how the module is reached.
 */
package com.callevik.android.configuration.tweaks.di;

import com.callevik.android.configuration.tweaks.model.Tweak;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

public final class TweaksModule_ProvideLegacyTweaksFactory implements Factory<Set<Tweak>> {
  private final TweaksModule module;

  public TweaksModule_ProvideLegacyTweaksFactory(TweaksModule module) {
    this.module = module;
  }

  @Override
  public Set<Tweak> get() {
    return provideLegacyTweaks(module);
  }

  public static TweaksModule_ProvideLegacyTweaksFactory create(TweaksModule module) {
    return new TweaksModule_ProvideLegacyTweaksFactory(module);
  }

  public static Set<Tweak> provideLegacyTweaks(TweaksModule instance) {
    // A null set from the module raises NullPointerException here, while an empty set passes
    // through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideLegacyTweaks());
  }
}
