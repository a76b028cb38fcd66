/*
 * Supplies an AgeSignalsRepository to Dagger. Each get() pulls an AgeSignalsClient from the held
 * provider and passes it to the companion module's provides method. The static create and
 * provideAgeSignalsRepository methods let callers build the factory, or run the provision directly
 * with a client they already hold.
 */
package com.callevik.platform.agesignals.data.di;

import com.callevik.platform.agesignals.data.AgeSignalsClient;
import com.callevik.platform.agesignals.domain.AgeSignalsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AgeSignalsModule_Companion_ProvideAgeSignalsRepositoryFactory implements Factory<AgeSignalsRepository> {
  private final Provider<AgeSignalsClient> clientProvider;

  public AgeSignalsModule_Companion_ProvideAgeSignalsRepositoryFactory(
      Provider<AgeSignalsClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public AgeSignalsRepository get() {
    return provideAgeSignalsRepository(clientProvider.get());
  }

  public static AgeSignalsModule_Companion_ProvideAgeSignalsRepositoryFactory create(
      Provider<AgeSignalsClient> clientProvider) {
    return new AgeSignalsModule_Companion_ProvideAgeSignalsRepositoryFactory(clientProvider);
  }

  public static AgeSignalsRepository provideAgeSignalsRepository(AgeSignalsClient client) {
    // A null return from the module method raises an exception here instead of reaching injected
    // code.
    return Preconditions.checkNotNullFromProvides(AgeSignalsModule.Companion.provideAgeSignalsRepository(client));
  }
}
