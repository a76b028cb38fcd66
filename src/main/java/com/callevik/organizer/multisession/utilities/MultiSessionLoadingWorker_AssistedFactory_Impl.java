/*
 * Implements the loading worker's assisted factory by passing the run-time Context and
 * WorkerParameters to MultiSessionLoadingWorker_Factory, which adds Authentication, GetEventById
 * and OrganizerEventSync. Each static create or createFactoryProvider call wraps one new adapter
 * in an InstanceFactory, so that Provider always returns the same adapter. Each create(Context,
 * WorkerParameters) call still builds a new worker.
 */
package com.callevik.organizer.multisession.utilities;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MultiSessionLoadingWorker_AssistedFactory_Impl implements MultiSessionLoadingWorker_AssistedFactory {
  private final MultiSessionLoadingWorker_Factory delegateFactory;

  MultiSessionLoadingWorker_AssistedFactory_Impl(
      MultiSessionLoadingWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MultiSessionLoadingWorker create(Context appContext, WorkerParameters workerParams) {
    return delegateFactory.get(appContext, workerParams);
  }

  public static Provider<MultiSessionLoadingWorker_AssistedFactory> create(
      MultiSessionLoadingWorker_Factory delegateFactory) {
    return InstanceFactory.create(new MultiSessionLoadingWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<MultiSessionLoadingWorker_AssistedFactory> createFactoryProvider(
      MultiSessionLoadingWorker_Factory delegateFactory) {
    return InstanceFactory.create(new MultiSessionLoadingWorker_AssistedFactory_Impl(delegateFactory));
  }
}
