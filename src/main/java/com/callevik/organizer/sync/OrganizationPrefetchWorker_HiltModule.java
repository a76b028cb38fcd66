/*
 * Adds the prefetch worker's assisted factory to Hilt's worker map, keyed by the worker's fully
 * qualified class name, which must match that class exactly for lookup to succeed.
 */
package com.callevik.organizer.sync;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface OrganizationPrefetchWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.callevik.organizer.sync.OrganizationPrefetchWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      OrganizationPrefetchWorker_AssistedFactory factory);
}
