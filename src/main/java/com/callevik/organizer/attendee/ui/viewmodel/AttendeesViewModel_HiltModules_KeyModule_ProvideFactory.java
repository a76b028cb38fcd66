/*
 * Wraps KeyModule.provide as a stateless Factory of String, shared as a single instance that the
 * holder class creates lazily.
 */
package com.callevik.organizer.attendee.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AttendeesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AttendeesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if provide returns null. The literal it returns is never null.
    return Preconditions.checkNotNullFromProvides(AttendeesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AttendeesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AttendeesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
