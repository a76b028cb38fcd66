/*
 * Registers OnboardingViewModel for Hilt. BindsModule binds it into a string-keyed ViewModel map
 * under its fully qualified class name, and KeyModule puts the same name into a set of strings.
 */
package com.callevik.shared.login.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OnboardingViewModel_HiltModules {
  private OnboardingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must match the literal in KeyModule.provide exactly, or the two registrations will
     * no longer line up.
     */
    @Binds
    @IntoMap
    @StringKey("com.callevik.shared.login.viewModel.OnboardingViewModel")
    public abstract ViewModel binds(OnboardingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.callevik.shared.login.viewModel.OnboardingViewModel";
    }
  }
}
