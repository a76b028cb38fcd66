/*
 * Supplies the class-name key from KeyModule.provide as a Dagger Factory; it holds no state, so
 * create always hands out one shared instance.
 */
package com.callevik.organizer.application.activities;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrganizerActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrganizerActivityViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if provide ever returns null, rather than passing null on.
    return Preconditions.checkNotNullFromProvides(OrganizerActivityViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM creates INSTANCE only on first access to this holder, which gives a lazy singleton
   * without explicit locking.
   */
  private static final class InstanceHolder {
    private static final OrganizerActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrganizerActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
