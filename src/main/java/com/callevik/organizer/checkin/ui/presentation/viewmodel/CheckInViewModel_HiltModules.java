/*
 * Registers CheckInViewModel with Hilt's view model multibindings. One module maps the class's
 * fully qualified name to the view model, and the other adds that same name to a set of strings.
 */
package com.callevik.organizer.checkin.ui.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CheckInViewModel_HiltModules {
  private CheckInViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.callevik.organizer.checkin.ui.presentation.viewmodel.CheckInViewModel")
    public abstract ViewModel binds(CheckInViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the map key above character for character, so renaming or moving the class
      // means updating both strings.
      return "com.callevik.organizer.checkin.ui.presentation.viewmodel.CheckInViewModel";
    }
  }
}
