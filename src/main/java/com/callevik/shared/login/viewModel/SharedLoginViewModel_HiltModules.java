/*
 * Registers SharedLoginViewModel with Hilt through two Dagger modules. BindsModule puts the view
 * model into a ViewModel map keyed by its class name, and KeyModule adds that same name to a set
 * of strings.
 */
package com.callevik.shared.login.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SharedLoginViewModel_HiltModules {
  private SharedLoginViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.callevik.shared.login.viewModel.SharedLoginViewModel")
    public abstract ViewModel binds(SharedLoginViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This is the same text as the StringKey on binds, so this set entry names that map key.
      return "com.callevik.shared.login.viewModel.SharedLoginViewModel";
    }
  }
}
