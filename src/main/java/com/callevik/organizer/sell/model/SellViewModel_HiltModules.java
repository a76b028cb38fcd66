/*
 * Registers SellViewModel with Dagger multibindings: BindsModule maps its class name to the
 * instance as a ViewModel, and KeyModule adds that same name to a string set.
 */
package com.callevik.organizer.sell.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SellViewModel_HiltModules {
  private SellViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must stay identical to the string that KeyModule.provide returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.callevik.organizer.sell.model.SellViewModel")
    public abstract ViewModel binds(SellViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.callevik.organizer.sell.model.SellViewModel";
    }
  }
}
