/*
 * Supplies the GuestListViewModel class-name key through one shared factory whose get returns
 * KeyModule's string.
 */
package com.callevik.organizer.guestlist.ui.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GuestListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GuestListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method ever returns null, instead of putting null into the set.
    return Preconditions.checkNotNullFromProvides(GuestListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first used, so create always returns this one object.
     */
    private static final GuestListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GuestListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
