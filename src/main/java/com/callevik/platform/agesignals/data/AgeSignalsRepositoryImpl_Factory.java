/*
 * Builds AgeSignalsRepositoryImpl for Dagger on top of an AgeSignalsClient: each get asks the
 * stored provider for a client and passes it to the constructor through newInstance.
 */
package com.callevik.platform.agesignals.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgeSignalsRepositoryImpl_Factory implements Factory<AgeSignalsRepositoryImpl> {
  /**
   * Typed to AgeSignalsClient rather than AgeSignalsClientImpl, so which client the repository
   * receives is decided by how Dagger binds that type.
   */
  private final Provider<AgeSignalsClient> clientProvider;

  public AgeSignalsRepositoryImpl_Factory(Provider<AgeSignalsClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public AgeSignalsRepositoryImpl get() {
    return newInstance(clientProvider.get());
  }

  public static AgeSignalsRepositoryImpl_Factory create(Provider<AgeSignalsClient> clientProvider) {
    return new AgeSignalsRepositoryImpl_Factory(clientProvider);
  }

  public static AgeSignalsRepositoryImpl newInstance(AgeSignalsClient client) {
    return new AgeSignalsRepositoryImpl(client);
  }
}
