/*
 * Implements the assisted factory by passing each create call on to a
 * SyncNotificationChannelsWorker_Factory, which supplies the six injected dependencies. The static
 * methods wrap one instance of this class in a provider for the component to hold.
 */
package com.callevik.android.pushnotifications.data.job;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SyncNotificationChannelsWorker_AssistedFactory_Impl implements SyncNotificationChannelsWorker_AssistedFactory {
  private final SyncNotificationChannelsWorker_Factory delegateFactory;

  SyncNotificationChannelsWorker_AssistedFactory_Impl(SyncNotificationChannelsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SyncNotificationChannelsWorker create(Context context, WorkerParameters parameters) {
    // Context and parameters pass through unchanged, and the delegate resolves all of its
    // providers again on every call.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<SyncNotificationChannelsWorker_AssistedFactory> create(SyncNotificationChannelsWorker_Factory delegateFactory) {
    // InstanceFactory returns this same object from every get, so all callers share one factory.
    return InstanceFactory.create(new SyncNotificationChannelsWorker_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Same result as create, typed as Dagger's own Provider interface.
   */
  public static dagger.internal.Provider<SyncNotificationChannelsWorker_AssistedFactory> createFactoryProvider(SyncNotificationChannelsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SyncNotificationChannelsWorker_AssistedFactory_Impl(delegateFactory));
  }
}
