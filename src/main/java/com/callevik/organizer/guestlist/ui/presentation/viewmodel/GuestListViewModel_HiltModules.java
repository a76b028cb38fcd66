/*
 * Registers GuestListViewModel for lookup by its class name. BindsModule puts it into a map of
 * ViewModel keyed by that name, and KeyModule adds the same name to a set of strings.
 */
package com.callevik.organizer.guestlist.ui.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GuestListViewModel_HiltModules {
  private GuestListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.callevik.organizer.guestlist.ui.presentation.viewmodel.GuestListViewModel")
    public abstract ViewModel binds(GuestListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same text as the map key above, so both entries refer to one view model.
      return "com.callevik.organizer.guestlist.ui.presentation.viewmodel.GuestListViewModel";
    }
  }
}
