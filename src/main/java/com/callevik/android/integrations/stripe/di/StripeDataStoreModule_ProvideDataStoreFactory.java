package com.callevik.android.integrations.stripe.di;

import android.content.Context;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides DataStore from StripeDataStoreModule.provideDataStore(), with each argument read from its provider on get().
 */
public final class StripeDataStoreModule_ProvideDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final StripeDataStoreModule module;

  private final Provider<Context> contextProvider;

  public StripeDataStoreModule_ProvideDataStoreFactory(StripeDataStoreModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    return provideDataStore(module, contextProvider.get());
  }

  public static StripeDataStoreModule_ProvideDataStoreFactory create(StripeDataStoreModule module, Provider<Context> contextProvider) {
    return new StripeDataStoreModule_ProvideDataStoreFactory(module, contextProvider);
  }

  public static DataStore<Preferences> provideDataStore(StripeDataStoreModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDataStore(context));
  }
}
