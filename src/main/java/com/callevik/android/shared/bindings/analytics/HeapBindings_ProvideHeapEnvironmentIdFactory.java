/*
 * Produces the HeapEnvironmentId String through HeapBindings.provideHeapEnvironmentId, fed with a
 * Context taken from contextProvider each time get() runs. create and the static method offer the
 * same path for callers that have a provider or a Context in hand.
 */
package com.callevik.android.shared.bindings.analytics;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HeapBindings_ProvideHeapEnvironmentIdFactory implements Factory<String> {
  private final HeapBindings module;

  private final Provider<Context> contextProvider;

  public HeapBindings_ProvideHeapEnvironmentIdFactory(HeapBindings module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideHeapEnvironmentId(module, contextProvider.get());
  }

  public static HeapBindings_ProvideHeapEnvironmentIdFactory create(HeapBindings module,
      Provider<Context> contextProvider) {
    return new HeapBindings_ProvideHeapEnvironmentIdFactory(module, contextProvider);
  }

  public static String provideHeapEnvironmentId(HeapBindings module, Context context) {
    // A null id from HeapBindings triggers a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideHeapEnvironmentId(context));
  }
}
