/*
 * Adapts the worker factory to the assisted-factory interface: create forwards the context and
 * parameters WorkManager supplies to the delegate, which adds the injected services. The static
 * methods wrap one instance in a provider that returns that same object on every get.
 */
package com.callevik.organizer.sync;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class OrganizationPrefetchWorker_AssistedFactory_Impl implements OrganizationPrefetchWorker_AssistedFactory {
  private final OrganizationPrefetchWorker_Factory delegateFactory;

  OrganizationPrefetchWorker_AssistedFactory_Impl(
      OrganizationPrefetchWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OrganizationPrefetchWorker create(Context appContext, WorkerParameters workerParams) {
    // No service is resolved here; the delegate queries its providers only at this call.
    return delegateFactory.get(appContext, workerParams);
  }

  public static Provider<OrganizationPrefetchWorker_AssistedFactory> create(
      OrganizationPrefetchWorker_Factory delegateFactory) {
    return InstanceFactory.create(new OrganizationPrefetchWorker_AssistedFactory_Impl(
        delegateFactory));
  }

  /**
   * Same wrapping as create above, but typed as Dagger's own provider interface instead of
   * javax.inject.Provider.
   */
  public static dagger.internal.Provider<OrganizationPrefetchWorker_AssistedFactory> createFactoryProvider(
      OrganizationPrefetchWorker_Factory delegateFactory) {
    return InstanceFactory.create(new OrganizationPrefetchWorker_AssistedFactory_Impl(
        delegateFactory));
  }
}
