/*
 * Provides the Statsig API key as a String by calling StatsigModule.provideStatsigApiKey with an
 * Android Context read from its Provider.
 */
package com.callevik.android.integrations.statsig.di.experiments;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StatsigModule_ProvideStatsigApiKeyFactory implements Factory<String> {
  private final StatsigModule module;

  private final Provider<Context> contextProvider;

  public StatsigModule_ProvideStatsigApiKeyFactory(StatsigModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // The Context is resolved on every call, and the module is asked again each time.
    return provideStatsigApiKey(module, contextProvider.get());
  }

  public static StatsigModule_ProvideStatsigApiKeyFactory create(StatsigModule module,
      Provider<Context> contextProvider) {
    return new StatsigModule_ProvideStatsigApiKeyFactory(module, contextProvider);
  }

  public static String provideStatsigApiKey(StatsigModule instance, Context context) {
    // Only null is rejected here, with a NullPointerException; the key's content is not validated.
    return Preconditions.checkNotNullFromProvides(instance.provideStatsigApiKey(context));
  }
}
