/*
 * Hands out the Statsig object returned by StatsigModule.provideStatsig, which takes no arguments.
 */
package com.callevik.android.integrations.statsig.di.experiments;

import com.statsig.androidsdk.Statsig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StatsigModule_ProvideStatsigFactory implements Factory<Statsig> {
  private final StatsigModule module;

  public StatsigModule_ProvideStatsigFactory(StatsigModule module) {
    this.module = module;
  }

  @Override
  public Statsig get() {
    // Each call delegates to the module; whether the same Statsig comes back each time depends on
    // the module method.
    return provideStatsig(module);
  }

  public static StatsigModule_ProvideStatsigFactory create(StatsigModule module) {
    return new StatsigModule_ProvideStatsigFactory(module);
  }

  public static Statsig provideStatsig(StatsigModule instance) {
    // Throws a NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideStatsig());
  }
}
