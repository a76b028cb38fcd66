/*
 * Supplies the GetIsAlphaOrReleaseBuild use case straight from
 * StatsigModule.provideGetIsAlphaOrReleaseBuild; that module method takes no arguments, so only
 * the module is stored.
 */
package com.callevik.android.integrations.statsig.di.experiments;

import com.callevik.android.integrations.statsig.usecase.GetIsAlphaOrReleaseBuild;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StatsigModule_ProvideGetIsAlphaOrReleaseBuildFactory implements Factory<GetIsAlphaOrReleaseBuild> {
  private final StatsigModule module;

  public StatsigModule_ProvideGetIsAlphaOrReleaseBuildFactory(StatsigModule module) {
    this.module = module;
  }

  @Override
  public GetIsAlphaOrReleaseBuild get() {
    // No caching: every get() goes back to the module.
    return provideGetIsAlphaOrReleaseBuild(module);
  }

  public static StatsigModule_ProvideGetIsAlphaOrReleaseBuildFactory create(StatsigModule module) {
    return new StatsigModule_ProvideGetIsAlphaOrReleaseBuildFactory(module);
  }

  public static GetIsAlphaOrReleaseBuild provideGetIsAlphaOrReleaseBuild(StatsigModule instance) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetIsAlphaOrReleaseBuild());
  }
}
