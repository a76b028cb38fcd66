/*
 * Adds the barcode sync worker's assisted factory to Hilt's worker factory map, keyed by the
 * worker's fully qualified class name. That key must match the class name WorkManager asks for, or
 * the worker cannot be created.
 */
package com.callevik.organizer.multisession.utilities;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface MultiSessionBarcodeSyncWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.callevik.organizer.multisession.utilities.MultiSessionBarcodeSyncWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(MultiSessionBarcodeSyncWorker_AssistedFactory impl);
}
