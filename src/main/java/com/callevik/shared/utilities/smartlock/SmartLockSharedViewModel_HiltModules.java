package com.callevik.shared.utilities.smartlock;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers the view model with the map of view models, keyed by its fully qualified class name.
 */
public final class SmartLockSharedViewModel_HiltModules {
  private SmartLockSharedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string KeyModule adds to the set, or lookup by key finds no view
     * model.
     */
    @Binds
    @IntoMap
    @StringKey("com.callevik.shared.utilities.smartlock.SmartLockSharedViewModel")
    public abstract ViewModel binds(SmartLockSharedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.callevik.shared.utilities.smartlock.SmartLockSharedViewModel";
    }
  }
}
