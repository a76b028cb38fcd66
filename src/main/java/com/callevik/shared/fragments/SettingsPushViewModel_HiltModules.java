/*
 * Registers SettingsPushViewModel through two Dagger modules. BindsModule puts the view model into
 * a ViewModel map under its class name, and KeyModule adds that same name to a set of strings.
 */
package com.callevik.shared.fragments;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SettingsPushViewModel_HiltModules {
  private SettingsPushViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.callevik.shared.fragments.SettingsPushViewModel")
    public abstract ViewModel binds(SettingsPushViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on binds, or the set entry and the map key will no longer match.
      return "com.callevik.shared.fragments.SettingsPushViewModel";
    }
  }
}
