/*
 * Registers MultiSessionAttendeesViewModel with Hilt's view model lookup. KeyModule adds the class
 * name to a set of keys, and BindsModule puts the view model into a map under the same string key.
 * The two strings must stay identical for the lookup to connect them.
 */
package com.callevik.organizer.multisession.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MultiSessionAttendeesViewModel_HiltModules {
  /**
   * The private constructor prevents instantiation, because this class only groups the two nested
   * modules.
   */
  private MultiSessionAttendeesViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.callevik.organizer.multisession.ui.viewmodel.MultiSessionAttendeesViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.callevik.organizer.multisession.ui.viewmodel.MultiSessionAttendeesViewModel")
    public abstract ViewModel binds(MultiSessionAttendeesViewModel viewModel);
  }
}
