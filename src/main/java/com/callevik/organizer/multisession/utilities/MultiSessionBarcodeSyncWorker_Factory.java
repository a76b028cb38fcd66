/*
 * Constructs MultiSessionBarcodeSyncWorker by combining the Context and WorkerParameters supplied
 * at run time with four injected dependencies: a Logger, the SyncBarcodesForMultipleSessions use
 * case, the barcode sync repository and AttendeeSyncDao. get resolves the providers on every call
 * and passes everything to newInstance, which calls the worker constructor.
 * MultiSessionBarcodeSyncWorker_AssistedFactory_Impl calls get.
 */
package com.callevik.organizer.multisession.utilities;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.callevik.organizer.attendee.usecase.SyncBarcodesForMultipleSessions;
import com.callevik.organizer.database.AttendeeSyncDao;
import com.callevik.platform.logger.Logger;

import javax.inject.Provider;

public final class MultiSessionBarcodeSyncWorker_Factory {
  private final Provider<Logger> loggerProvider;

  private final Provider<SyncBarcodesForMultipleSessions> syncBarcodesForMultipleSessionsProvider;

  /**
   * Supplies the same repository type the attendees view model factory receives. Whether both get
   * one shared instance is decided by the component's scoping, not by this class.
   */
  private final Provider<MultiSessionBarcodeSyncRepository> barcodeSyncStatusRepositoryProvider;

  private final Provider<AttendeeSyncDao> attendeeSyncDaoProvider;

  public MultiSessionBarcodeSyncWorker_Factory(Provider<Logger> loggerProvider,
      Provider<SyncBarcodesForMultipleSessions> syncBarcodesForMultipleSessionsProvider,
      Provider<MultiSessionBarcodeSyncRepository> barcodeSyncStatusRepositoryProvider,
      Provider<AttendeeSyncDao> attendeeSyncDaoProvider) {
    this.loggerProvider = loggerProvider;
    this.syncBarcodesForMultipleSessionsProvider = syncBarcodesForMultipleSessionsProvider;
    this.barcodeSyncStatusRepositoryProvider = barcodeSyncStatusRepositoryProvider;
    this.attendeeSyncDaoProvider = attendeeSyncDaoProvider;
  }

  /**
   * The two run-time values come first, ahead of the injected ones, matching the worker
   * constructor. Providers are resolved again on each call, so a new worker reuses a dependency
   * only if that dependency is scoped.
   */
  public MultiSessionBarcodeSyncWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams, loggerProvider.get(), syncBarcodesForMultipleSessionsProvider.get(), barcodeSyncStatusRepositoryProvider.get(), attendeeSyncDaoProvider.get());
  }

  /**
   * Static counterpart of the constructor, used when the component wires the four providers.
   */
  public static MultiSessionBarcodeSyncWorker_Factory create(Provider<Logger> loggerProvider,
      Provider<SyncBarcodesForMultipleSessions> syncBarcodesForMultipleSessionsProvider,
      Provider<MultiSessionBarcodeSyncRepository> barcodeSyncStatusRepositoryProvider,
      Provider<AttendeeSyncDao> attendeeSyncDaoProvider) {
    return new MultiSessionBarcodeSyncWorker_Factory(loggerProvider, syncBarcodesForMultipleSessionsProvider, barcodeSyncStatusRepositoryProvider, attendeeSyncDaoProvider);
  }

  /**
   * Builds the worker from values that are already resolved, bypassing the providers. get
   * delegates here.
   */
  public static MultiSessionBarcodeSyncWorker newInstance(Context appContext,
      WorkerParameters workerParams, Logger logger,
      SyncBarcodesForMultipleSessions syncBarcodesForMultipleSessions,
      MultiSessionBarcodeSyncRepository barcodeSyncStatusRepository, AttendeeSyncDao attendeeSyncDao) {
    return new MultiSessionBarcodeSyncWorker(appContext, workerParams, logger, syncBarcodesForMultipleSessions, barcodeSyncStatusRepository, attendeeSyncDao);
  }
}
