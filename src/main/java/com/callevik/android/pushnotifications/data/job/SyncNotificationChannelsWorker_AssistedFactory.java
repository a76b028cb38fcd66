/*
 * Lets Hilt build a SyncNotificationChannelsWorker from the Context and WorkerParameters that
 * WorkManager supplies.
 */
package com.callevik.android.pushnotifications.data.job;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface SyncNotificationChannelsWorker_AssistedFactory
        extends WorkerAssistedFactory<SyncNotificationChannelsWorker> {}
