/*
 * Returns the GetAppVersionName use case by calling StatsigModule.provideGetAppVersionName; that
 * method takes no arguments, so this factory holds only the module.
 */
package com.callevik.android.integrations.statsig.di.experiments;

import com.callevik.android.integrations.statsig.usecase.GetAppVersionName;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StatsigModule_ProvideGetAppVersionNameFactory implements Factory<GetAppVersionName> {
  private final StatsigModule module;

  public StatsigModule_ProvideGetAppVersionNameFactory(StatsigModule module) {
    this.module = module;
  }

  @Override
  public GetAppVersionName get() {
    // Each call asks the module again; this factory caches no result.
    return provideGetAppVersionName(module);
  }

  public static StatsigModule_ProvideGetAppVersionNameFactory create(StatsigModule module) {
    return new StatsigModule_ProvideGetAppVersionNameFactory(module);
  }

  public static GetAppVersionName provideGetAppVersionName(StatsigModule instance) {
    // checkNotNullFromProvides enforces a non-null result by throwing when the module returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetAppVersionName());
  }
}
