/*
 * Exposes KeyModule.provide() as a Dagger factory for the view model's key string. get() and
 * provide() both return that string. checkNotNullFromProvides fails if the module method returns
 * null. create() returns one shared instance that is built when first requested.
 */
package com.callevik.organizer.session.ui.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecurringEventListingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecurringEventListingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RecurringEventListingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RecurringEventListingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecurringEventListingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
