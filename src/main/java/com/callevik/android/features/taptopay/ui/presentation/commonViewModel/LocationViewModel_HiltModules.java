/*
 * Registers LocationViewModel with Hilt: KeyModule adds its full class name to a string set, and
 * BindsModule puts the injected LocationViewModel into a ViewModel map under that same name.
 */
package com.callevik.android.features.taptopay.ui.presentation.commonViewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LocationViewModel_HiltModules {
  private LocationViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.callevik.android.features.taptopay.ui.presentation.commonViewModel.LocationViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey has to equal what KeyModule.provide returns, so that the set and the map refer
     * to the same ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.callevik.android.features.taptopay.ui.presentation.commonViewModel.LocationViewModel")
    public abstract ViewModel binds(LocationViewModel vm);
  }
}
