/*
 * Adds the worker's assisted factory to a map keyed by the worker's fully qualified class name, so
 * that HiltWorkerFactory can find it by the class name WorkManager asks for.
 */
package com.callevik.android.pushnotifications.data.job;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface RegisterPushTokenWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.callevik.android.pushnotifications.data.job.RegisterPushTokenWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(RegisterPushTokenWorker_AssistedFactory factory);
}
