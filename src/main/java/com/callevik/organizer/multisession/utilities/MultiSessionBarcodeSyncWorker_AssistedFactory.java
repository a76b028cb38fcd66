/*
 * Assisted factory contract that lets Hilt's WorkManager integration build
 * MultiSessionBarcodeSyncWorker from a Context and WorkerParameters supplied at run time.
 */
package com.callevik.organizer.multisession.utilities;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface MultiSessionBarcodeSyncWorker_AssistedFactory extends WorkerAssistedFactory<MultiSessionBarcodeSyncWorker> {
}
