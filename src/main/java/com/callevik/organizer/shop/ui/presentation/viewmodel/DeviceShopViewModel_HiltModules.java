/*
 * Holds two Dagger modules that register DeviceShopViewModel for Hilt's view model lookup, using
 * its fully qualified class name as the key.
 */
package com.callevik.organizer.shop.ui.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeviceShopViewModel_HiltModules {
  private DeviceShopViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to a map of ViewModel bindings under the class-name key, so a lookup by
     * that string can construct it.
     */
    @Binds
    @IntoMap
    @StringKey("com.callevik.organizer.shop.ui.presentation.viewmodel.DeviceShopViewModel")
    public abstract ViewModel binds(DeviceShopViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the same string as the map key above, so the key set and the binding map name the
     * same view model.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.callevik.organizer.shop.ui.presentation.viewmodel.DeviceShopViewModel";
    }
  }
}
