/*
 * Registers TTPActivationViewModel with Hilt under a string key equal to its fully qualified class
 * name. BindsModule puts the view model into a map of ViewModel keyed by that string. KeyModule
 * adds the same string to a set of strings. The two literals must match exactly, or a lookup using
 * the key from the set will not find the map entry.
 */
package com.callevik.android.features.taptopay.ui.presentation.screens.ttpactivate;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TTPActivationViewModel_HiltModules {
  private TTPActivationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.callevik.android.features.taptopay.ui.presentation.screens.ttpactivate.TTPActivationViewModel")
    public abstract ViewModel binds(TTPActivationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.callevik.android.features.taptopay.ui.presentation.screens.ttpactivate.TTPActivationViewModel";
    }
  }
}
