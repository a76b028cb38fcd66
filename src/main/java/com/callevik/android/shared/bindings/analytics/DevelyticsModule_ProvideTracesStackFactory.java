/*
 * Hands the TracesStack produced by DevelyticsModule to Dagger. get() delegates to the static
 * provideTracesStack, which calls the module and throws if it returns null.
 */
package com.callevik.android.shared.bindings.analytics;

import com.callevik.android.analytics.develytics.TracesStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DevelyticsModule_ProvideTracesStackFactory implements Factory<TracesStack> {
  private final DevelyticsModule module;

  public DevelyticsModule_ProvideTracesStackFactory(DevelyticsModule module) {
    this.module = module;
  }

  @Override
  public TracesStack get() {
    // No provider is involved, so every call depends only on what the module method returns.
    return provideTracesStack(module);
  }

  public static DevelyticsModule_ProvideTracesStackFactory create(DevelyticsModule module) {
    return new DevelyticsModule_ProvideTracesStackFactory(module);
  }

  public static TracesStack provideTracesStack(DevelyticsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTracesStack());
  }
}
