/*
 * Supplies the Target from TargetSettingsModule. get calls the static providesTarget, which asks
 * the module and throws if the result is null.
 */
package com.callevik.android.features.settings.tweaks.di;

import com.callevik.android.language.core.feature.Target;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TargetSettingsModule_ProvidesTargetFactory implements Factory<Target> {
  private final TargetSettingsModule module;

  public TargetSettingsModule_ProvidesTargetFactory(TargetSettingsModule module) {
    // The module is kept for the factory's lifetime and is asked again on each get.
    this.module = module;
  }

  @Override
  public Target get() {
    return providesTarget(module);
  }

  public static TargetSettingsModule_ProvidesTargetFactory create(TargetSettingsModule module) {
    return new TargetSettingsModule_ProvidesTargetFactory(module);
  }

  public static Target providesTarget(TargetSettingsModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesTarget());
  }
}
