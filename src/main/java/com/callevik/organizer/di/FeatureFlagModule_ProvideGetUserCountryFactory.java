/*
 * Adapts FeatureFlagModule.provideGetUserCountry into a Dagger Factory. The factory holds the
 * module and a Context provider, and hands both to the module each time get is called.
 */
package com.callevik.organizer.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureFlagModule_ProvideGetUserCountryFactory implements Factory<FeatureFlagModule.GetUserCountry> {
  private final FeatureFlagModule module;

  private final Provider<Context> contextProvider;

  public FeatureFlagModule_ProvideGetUserCountryFactory(FeatureFlagModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FeatureFlagModule.GetUserCountry get() {
    // Nothing is cached here. Each get fetches a Context and calls the module again.
    return provideGetUserCountry(module, contextProvider.get());
  }

  public static FeatureFlagModule_ProvideGetUserCountryFactory create(FeatureFlagModule module,
      Provider<Context> contextProvider) {
    return new FeatureFlagModule_ProvideGetUserCountryFactory(module, contextProvider);
  }

  public static FeatureFlagModule.GetUserCountry provideGetUserCountry(FeatureFlagModule instance,
      Context context) {
    // If the module method returns null, this throws instead of passing null into the object
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.provideGetUserCountry(context));
  }
}
