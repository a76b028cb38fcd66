/*
 * Supplies a HeapWrapper by calling provideHeapWrapper on the stored HeapModule with a Context
 * resolved from its provider on each get(); whether repeated calls share one wrapper depends on
 * that module method.
 */
package com.callevik.android.integrations.heap.di;

import android.content.Context;

import com.callevik.android.integrations.heap.HeapWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HeapModule_ProvideHeapWrapperFactory implements Factory<HeapWrapper> {
  private final HeapModule module;

  private final Provider<Context> contextProvider;

  public HeapModule_ProvideHeapWrapperFactory(HeapModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public HeapWrapper get() {
    return provideHeapWrapper(module, contextProvider.get());
  }

  public static HeapModule_ProvideHeapWrapperFactory create(HeapModule module,
      Provider<Context> contextProvider) {
    return new HeapModule_ProvideHeapWrapperFactory(module, contextProvider);
  }

  public static HeapWrapper provideHeapWrapper(HeapModule instance, Context context) {
    // A null return from the module method becomes a NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideHeapWrapper(context));
  }
}
