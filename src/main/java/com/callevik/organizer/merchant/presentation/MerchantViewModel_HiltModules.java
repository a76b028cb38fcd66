/*
 * Holds two Dagger modules that register MerchantViewModel under its fully qualified class name.
 * BindsModule puts the view model into a String-keyed ViewModel map. KeyModule adds the same name
 * to a set of keys.
 */
package com.callevik.organizer.merchant.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MerchantViewModel_HiltModules {
  private MerchantViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.callevik.organizer.merchant.presentation.MerchantViewModel")
    public abstract ViewModel binds(MerchantViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.callevik.organizer.merchant.presentation.MerchantViewModel";
    }
  }
}
