/*
 * Supplies KeyModule's class-name string to Dagger as a Factory. create() always returns one
 * shared instance. Each get() forwards to KeyModule.provide() and passes the result through a null
 * check.
 */
package com.callevik.android.features.settings.tweaks.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TweaksViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TweaksViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TweaksViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes INSTANCE only when InstanceHolder is first used, and does so once, which
   * makes this a lazy singleton without explicit locking.
   */
  private static final class InstanceHolder {
    private static final TweaksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TweaksViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
