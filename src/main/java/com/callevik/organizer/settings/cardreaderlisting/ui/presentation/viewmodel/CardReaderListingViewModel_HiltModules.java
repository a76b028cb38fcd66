/*
 * Registers CardReaderListingViewModel through two Dagger modules. BindsModule puts the instance
 * into a map of ViewModel keyed by the class's full name, and KeyModule adds that same name to a
 * set of strings. Both string literals must stay identical, so that the set entry and the map key
 * name the same view model.
 */
package com.callevik.organizer.settings.cardreaderlisting.ui.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardReaderListingViewModel_HiltModules {
  // A private constructor; only the nested modules are used, never an instance of this class.
  private CardReaderListingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.callevik.organizer.settings.cardreaderlisting.ui.presentation.viewmodel.CardReaderListingViewModel")
    public abstract ViewModel binds(CardReaderListingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.callevik.organizer.settings.cardreaderlisting.ui.presentation.viewmodel.CardReaderListingViewModel";
    }
  }
}
