/*
 * Registers PasswordLoginViewModel for Hilt. BindsModule places it in a ViewModel map keyed by its
 * fully qualified class name, and KeyModule contributes the same name to a string set.
 */
package com.callevik.shared.login.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PasswordLoginViewModel_HiltModules {
  private PasswordLoginViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string returned by KeyModule.provide must stay identical so that they refer
     * to the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.callevik.shared.login.viewModel.PasswordLoginViewModel")
    public abstract ViewModel binds(PasswordLoginViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.callevik.shared.login.viewModel.PasswordLoginViewModel";
    }
  }
}
