/*
 * Supplies the view model's key string from KeyModule as a Factory<String>. create always returns
 * one shared instance, which the nested holder class builds on first use. get and the static
 * provide both delegate to KeyModule.provide, and Dagger's null check throws if that method
 * returns null.
 */
package com.callevik.organizer.settings.cardreaderlisting.ui.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class CardReaderListingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CardReaderListingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CardReaderListingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CardReaderListingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardReaderListingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
