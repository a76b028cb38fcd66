/*
 * Registers LocationViewModel with Hilt: KeyModule adds its fully qualified class name to a set of
 * strings, and BindsModule maps that same name to the instance as a ViewModel.
 */
package com.callevik.android.features.taptopay.ui.commonViewModel;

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
      return "com.callevik.android.features.taptopay.ui.commonViewModel.LocationViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.callevik.android.features.taptopay.ui.commonViewModel.LocationViewModel")
    public abstract ViewModel binds(LocationViewModel vm);
  }
}
