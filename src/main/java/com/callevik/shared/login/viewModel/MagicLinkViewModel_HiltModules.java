/*
 * Registers MagicLinkViewModel for Hilt. BindsModule adds it to a ViewModel map under its fully
 * qualified class name, and KeyModule contributes that same name to a string set.
 */
package com.callevik.shared.login.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MagicLinkViewModel_HiltModules {
  private MagicLinkViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string returned by KeyModule.provide must be kept character-for-character
     * equal.
     */
    @Binds
    @IntoMap
    @StringKey("com.callevik.shared.login.viewModel.MagicLinkViewModel")
    public abstract ViewModel binds(MagicLinkViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.callevik.shared.login.viewModel.MagicLinkViewModel";
    }
  }
}
