/*
 * Registers AgeSignalsViewModel in two Dagger multibindings. BindsModule puts the class under its
 * fully qualified name into a String-keyed ViewModel map, and KeyModule adds that same name to a
 * String set.
 */
package com.callevik.platform.agesignals.ui.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AgeSignalsViewModel_HiltModules {
  private AgeSignalsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.callevik.platform.agesignals.ui.presentation.viewmodel.AgeSignalsViewModel")
    public abstract ViewModel binds(AgeSignalsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey in BindsModule character for character, because both entries use
      // this name to refer to the same view model.
      return "com.callevik.platform.agesignals.ui.presentation.viewmodel.AgeSignalsViewModel";
    }
  }
}
