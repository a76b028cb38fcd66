/*
 * Registers LookupViewModel for Hilt. BindsModule places it in a ViewModel map keyed by its fully
 * qualified class name, and KeyModule adds the same name to a set of strings.
 */
package com.callevik.shared.login.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LookupViewModel_HiltModules {
  private LookupViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key identical to the literal in KeyModule.provide, so that both bindings name the
     * same class.
     */
    @Binds
    @IntoMap
    @StringKey("com.callevik.shared.login.viewModel.LookupViewModel")
    public abstract ViewModel binds(LookupViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.callevik.shared.login.viewModel.LookupViewModel";
    }
  }
}
