/*
 * Supplies the view model's key string, taken from KeyModule.provide, as a Dagger Factory. create
 * returns one shared instance that InstanceHolder initialises lazily. provide throws at once if
 * the module ever returns null, rather than letting a null key spread.
 */
package com.callevik.organizer.multisession.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MultiSessionAttendeesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MultiSessionAttendeesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MultiSessionAttendeesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder-class idiom: the JVM initialises INSTANCE only when create() first touches this class,
   * and class initialisation is thread-safe without explicit locking.
   */
  private static final class InstanceHolder {
    private static final MultiSessionAttendeesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MultiSessionAttendeesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
