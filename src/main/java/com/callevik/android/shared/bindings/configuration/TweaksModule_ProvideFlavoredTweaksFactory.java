package com.callevik.android.shared.bindings.configuration;

import com.callevik.android.configuration.tweaks.model.Tweak;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Set;

/**
 * Provides Set from TweaksModule.provideFlavoredTweaks().
 */
public final class TweaksModule_ProvideFlavoredTweaksFactory implements Factory<Set<Tweak>> {
  private final TweaksModule module;

  public TweaksModule_ProvideFlavoredTweaksFactory(TweaksModule module) {
    this.module = module;
  }

  @Override
  public Set<Tweak> get() {
    return provideFlavoredTweaks(module);
  }

  public static TweaksModule_ProvideFlavoredTweaksFactory create(TweaksModule module) {
    return new TweaksModule_ProvideFlavoredTweaksFactory(module);
  }

  public static Set<Tweak> provideFlavoredTweaks(TweaksModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFlavoredTweaks());
  }
}
