/*
 * Provides a HeapEnvironmentId String computed by DevelyticsAdapterModule.provideHeapEnvironmentId
 * from an Android Context. The Context is taken from contextProvider only when get() runs, and
 * every call asks the module again.
 */
package com.callevik.android.shared.bindings.analytics;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DevelyticsAdapterModule_ProvideHeapEnvironmentIdFactory implements Factory<String> {
  private final DevelyticsAdapterModule module;

  private final Provider<Context> contextProvider;

  public DevelyticsAdapterModule_ProvideHeapEnvironmentIdFactory(DevelyticsAdapterModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideHeapEnvironmentId(module, contextProvider.get());
  }

  public static DevelyticsAdapterModule_ProvideHeapEnvironmentIdFactory create(
      DevelyticsAdapterModule module, Provider<Context> contextProvider) {
    return new DevelyticsAdapterModule_ProvideHeapEnvironmentIdFactory(module, contextProvider);
  }

  public static String provideHeapEnvironmentId(DevelyticsAdapterModule module, Context context) {
    // The id must be non-null: checkNotNullFromProvides throws a NullPointerException for a null
    // return.
    return Preconditions.checkNotNullFromProvides(module.provideHeapEnvironmentId(context));
  }
}
