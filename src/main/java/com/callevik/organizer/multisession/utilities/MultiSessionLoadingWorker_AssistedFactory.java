/*
 * Assisted factory contract that lets Hilt's WorkManager integration build
 * MultiSessionLoadingWorker from a Context and WorkerParameters supplied at run time.
 */
package com.callevik.organizer.multisession.utilities;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface MultiSessionLoadingWorker_AssistedFactory extends WorkerAssistedFactory<MultiSessionLoadingWorker> {
}
