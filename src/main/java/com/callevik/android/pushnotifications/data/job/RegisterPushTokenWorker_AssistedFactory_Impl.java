/*
 * Implements the assisted factory by passing each create call on to a
 * RegisterPushTokenWorker_Factory, which adds the injected dependencies. The static methods wrap
 * one instance of this class in a provider for the component to hold.
 */
package com.callevik.android.pushnotifications.data.job;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RegisterPushTokenWorker_AssistedFactory_Impl implements RegisterPushTokenWorker_AssistedFactory {
  private final RegisterPushTokenWorker_Factory delegateFactory;

  RegisterPushTokenWorker_AssistedFactory_Impl(RegisterPushTokenWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RegisterPushTokenWorker create(Context context, WorkerParameters parameters) {
    // Context and parameters pass through unchanged, and the delegate asks its providers for
    // dependencies again on every call.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<RegisterPushTokenWorker_AssistedFactory> create(RegisterPushTokenWorker_Factory delegateFactory) {
    // InstanceFactory returns this same object from every get, so all callers share one factory.
    return InstanceFactory.create(new RegisterPushTokenWorker_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Same result as create, typed as Dagger's own Provider interface.
   */
  public static dagger.internal.Provider<RegisterPushTokenWorker_AssistedFactory> createFactoryProvider(RegisterPushTokenWorker_Factory delegateFactory) {
    return InstanceFactory.create(new RegisterPushTokenWorker_AssistedFactory_Impl(delegateFactory));
  }
}
