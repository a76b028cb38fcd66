/*
 * Registers FacebookLoginViewModel with Hilt's view-model support. BindsModule puts the view model
 * into a map of ViewModel keyed by its fully qualified class name, and KeyModule adds that same
 * name to a set of strings.
 */
package com.callevik.shared.login.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FacebookLoginViewModel_HiltModules {
  private FacebookLoginViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay identical to the string returned by KeyModule.provide, including after a
     * rename or move of the class.
     */
    @Binds
    @IntoMap
    @StringKey("com.callevik.shared.login.viewModel.FacebookLoginViewModel")
    public abstract ViewModel binds(FacebookLoginViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.callevik.shared.login.viewModel.FacebookLoginViewModel";
    }
  }
}
