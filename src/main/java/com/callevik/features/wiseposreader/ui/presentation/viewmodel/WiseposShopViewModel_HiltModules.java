/*
 * Registers WiseposShopViewModel through two Dagger modules. BindsModule puts the view model into
 * a map of ViewModel keyed by its fully qualified class name, and KeyModule adds the same name to
 * a set of strings.
 */
package com.callevik.features.wiseposreader.ui.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WiseposShopViewModel_HiltModules {
  private WiseposShopViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.callevik.features.wiseposreader.ui.presentation.viewmodel.WiseposShopViewModel")
    public abstract ViewModel binds(WiseposShopViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Equals the StringKey used in BindsModule, so the set entry and the map key are the same
      // string.
      return "com.callevik.features.wiseposreader.ui.presentation.viewmodel.WiseposShopViewModel";
    }
  }
}
