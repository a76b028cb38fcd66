/*
 * Registers RecurringEventListingViewModel through two Dagger modules. BindsModule puts the view
 * model into a ViewModel map keyed by its fully qualified class name, and KeyModule adds that same
 * name to a string set.
 */
package com.callevik.organizer.session.ui.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RecurringEventListingViewModel_HiltModules {
  private RecurringEventListingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.callevik.organizer.session.ui.presentation.viewmodel.RecurringEventListingViewModel")
    public abstract ViewModel binds(RecurringEventListingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must stay identical to the StringKey above, or the set entry and the map entry
      // no longer name the same view model.
      return "com.callevik.organizer.session.ui.presentation.viewmodel.RecurringEventListingViewModel";
    }
  }
}
