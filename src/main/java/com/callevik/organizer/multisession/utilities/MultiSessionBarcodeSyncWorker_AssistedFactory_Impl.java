/*
 * Implements the barcode sync worker's assisted factory by passing the run-time Context and
 * WorkerParameters to MultiSessionBarcodeSyncWorker_Factory, which adds the injected dependencies.
 * Each static create or createFactoryProvider call wraps one new adapter in an InstanceFactory, so
 * that Provider always returns the same adapter. The adapter itself builds a new worker on every
 * create call.
 */
package com.callevik.organizer.multisession.utilities;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MultiSessionBarcodeSyncWorker_AssistedFactory_Impl implements MultiSessionBarcodeSyncWorker_AssistedFactory {
  private final MultiSessionBarcodeSyncWorker_Factory delegateFactory;

  MultiSessionBarcodeSyncWorker_AssistedFactory_Impl(
      MultiSessionBarcodeSyncWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MultiSessionBarcodeSyncWorker create(Context appContext, WorkerParameters workerParams) {
    return delegateFactory.get(appContext, workerParams);
  }

  public static Provider<MultiSessionBarcodeSyncWorker_AssistedFactory> create(
      MultiSessionBarcodeSyncWorker_Factory delegateFactory) {
    return InstanceFactory.create(new MultiSessionBarcodeSyncWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<MultiSessionBarcodeSyncWorker_AssistedFactory> createFactoryProvider(
      MultiSessionBarcodeSyncWorker_Factory delegateFactory) {
    return InstanceFactory.create(new MultiSessionBarcodeSyncWorker_AssistedFactory_Impl(delegateFactory));
  }
}
