/*
 * Registers GoogleLoginViewModel for Hilt. BindsModule binds it into a string-keyed ViewModel map
 * under its fully qualified class name, and KeyModule contributes that name to a string set.
 */
package com.callevik.shared.login.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GoogleLoginViewModel_HiltModules {
  private GoogleLoginViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key and the string in KeyModule.provide must match exactly for the two registrations
     * to refer to the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.callevik.shared.login.viewModel.GoogleLoginViewModel")
    public abstract ViewModel binds(GoogleLoginViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.callevik.shared.login.viewModel.GoogleLoginViewModel";
    }
  }
}
