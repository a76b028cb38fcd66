/*
 * Registers ActivateViewModel with Hilt: BindsModule maps its class name to it among the ViewModel
 * bindings, and KeyModule adds the same name to a string set.
 */
package com.callevik.android.features.taptopay.ui.presentation.activate.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ActivateViewModel_HiltModules {
  private ActivateViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and KeyModule's returned string must stay the same class name, so change both
     * together if the class is moved or renamed.
     */
    @Binds
    @IntoMap
    @StringKey("com.callevik.android.features.taptopay.ui.presentation.activate.viewModel.ActivateViewModel")
    public abstract ViewModel binds(ActivateViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.callevik.android.features.taptopay.ui.presentation.activate.viewModel.ActivateViewModel";
    }
  }
}
