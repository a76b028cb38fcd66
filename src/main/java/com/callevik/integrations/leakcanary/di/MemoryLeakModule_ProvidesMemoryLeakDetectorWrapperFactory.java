/*
 * Supplies a MemoryLeakDetectorWrapper by calling providesMemoryLeakDetectorWrapper on the
 * MemoryLeakModule passed in at construction. Each get makes a fresh call to the module.
 */
package com.callevik.integrations.leakcanary.di;

import com.callevik.integrations.leakcanary.MemoryLeakDetectorWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemoryLeakModule_ProvidesMemoryLeakDetectorWrapperFactory implements Factory<MemoryLeakDetectorWrapper> {
  private final MemoryLeakModule module;

  public MemoryLeakModule_ProvidesMemoryLeakDetectorWrapperFactory(MemoryLeakModule module) {
    this.module = module;
  }

  @Override
  public MemoryLeakDetectorWrapper get() {
    return providesMemoryLeakDetectorWrapper(module);
  }

  public static MemoryLeakModule_ProvidesMemoryLeakDetectorWrapperFactory create(
      MemoryLeakModule module) {
    return new MemoryLeakModule_ProvidesMemoryLeakDetectorWrapperFactory(module);
  }

  public static MemoryLeakDetectorWrapper providesMemoryLeakDetectorWrapper(
      MemoryLeakModule instance) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException if the module method returns
    // null. Otherwise it returns the value unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providesMemoryLeakDetectorWrapper());
  }
}
