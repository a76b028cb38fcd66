/*
 * Registers OrganizationsListViewModel with Dagger multibindings. BindsModule adds it to a
 * String-keyed map of ViewModel, and KeyModule adds a String to a set. Both use the view model's
 * fully qualified class name as that String.
 */
package com.callevik.organizer.organization.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OrganizationsListViewModel_HiltModules {
  /**
   * Private constructor: the class only holds the two nested modules and is never instantiated.
   */
  private OrganizationsListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.callevik.organizer.organization.viewmodel.OrganizationsListViewModel")
    public abstract ViewModel binds(OrganizationsListViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.callevik.organizer.organization.viewmodel.OrganizationsListViewModel";
    }
  }
}
