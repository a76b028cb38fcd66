/*
 * Registers TweaksViewModel with Dagger through two modules. BindsModule adds the view model to a
 * map of ViewModel bindings keyed by its fully qualified class name. KeyModule adds that same name
 * to a set of strings. If one string is edited without the other, the set entry and the map key no
 * longer agree.
 */
package com.callevik.android.features.settings.tweaks.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TweaksViewModel_HiltModules {
  /**
   * Serves only as a holder for the nested modules; the private constructor prevents instances.
   */
  private TweaksViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.callevik.android.features.settings.tweaks.presentation.TweaksViewModel")
    public abstract ViewModel binds(TweaksViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.callevik.android.features.settings.tweaks.presentation.TweaksViewModel";
    }
  }
}
