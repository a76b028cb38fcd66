/*
 * Declares a Dagger assisted factory, typed through Hilt's WorkerAssistedFactory, that creates
 * OrganizationPrefetchWorker instances with arguments supplied at runtime.
 */
package com.callevik.organizer.sync;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface OrganizationPrefetchWorker_AssistedFactory extends WorkerAssistedFactory<OrganizationPrefetchWorker> {
}
