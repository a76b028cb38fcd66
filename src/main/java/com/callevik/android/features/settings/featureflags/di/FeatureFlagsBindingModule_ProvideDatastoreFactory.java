/*
 * Supplies the feature-flag DataStore<Preferences> to Dagger. get calls the static
 * provideDatastore, which asks the module and throws if the module returns null.
 */
package com.callevik.android.features.settings.featureflags.di;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeatureFlagsBindingModule_ProvideDatastoreFactory implements Factory<DataStore<Preferences>> {
  private final FeatureFlagsBindingModule module;

  public FeatureFlagsBindingModule_ProvideDatastoreFactory(FeatureFlagsBindingModule module) {
    this.module = module;
  }

  @Override
  public DataStore<Preferences> get() {
    // The module is called on every get; this class keeps no instance of its own.
    return provideDatastore(module);
  }

  public static FeatureFlagsBindingModule_ProvideDatastoreFactory create(
      FeatureFlagsBindingModule module) {
    return new FeatureFlagsBindingModule_ProvideDatastoreFactory(module);
  }

  public static DataStore<Preferences> provideDatastore(FeatureFlagsBindingModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideDatastore());
  }
}
