/*
 * Registers NavigationViewModel with Hilt using two Dagger modules. BindsModule places the view
 * model in a ViewModel map keyed by its class name, and KeyModule adds the identical name to a set
 * of strings.
 */
package com.callevik.shared.navigation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NavigationViewModel_HiltModules {
  private NavigationViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.callevik.shared.navigation.viewmodels.NavigationViewModel")
    public abstract ViewModel binds(NavigationViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This is the same string as the StringKey on binds, which ties this set entry to that map
      // key.
      return "com.callevik.shared.navigation.viewmodels.NavigationViewModel";
    }
  }
}
