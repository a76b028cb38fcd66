/*
 * Supplies the tweaks DataStore<Preferences> from TweaksBindingModule. get calls the static
 * provideDatastore, which asks the module and throws if the module returns null.
 */
package com.callevik.android.features.settings.tweaks.di;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TweaksBindingModule_ProvideDatastoreFactory implements Factory<DataStore<Preferences>> {
  private final TweaksBindingModule module;

  public TweaksBindingModule_ProvideDatastoreFactory(TweaksBindingModule module) {
    this.module = module;
  }

  @Override
  public DataStore<Preferences> get() {
    // The module is called on every get; this class keeps no instance of its own.
    return provideDatastore(module);
  }

  public static TweaksBindingModule_ProvideDatastoreFactory create(TweaksBindingModule module) {
    return new TweaksBindingModule_ProvideDatastoreFactory(module);
  }

  public static DataStore<Preferences> provideDatastore(TweaksBindingModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideDatastore());
  }
}
