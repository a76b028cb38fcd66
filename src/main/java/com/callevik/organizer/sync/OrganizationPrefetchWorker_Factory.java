/*
 * Builds OrganizationPrefetchWorker instances by combining two runtime values, the Android context
 * and the WorkManager parameters, with five injected services. Providers are stored rather than
 * resolved at construction. Each get call therefore asks every provider again, and the worker
 * receives whatever those providers return at that moment. newInstance holds the single
 * constructor call, and get goes through it.
 */
package com.callevik.organizer.sync;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.callevik.auth.Authentication;
import com.callevik.organizer.event.domain.GetEventById;
import com.callevik.platform.logger.Logger;

import javax.inject.Provider;

/**
 * This does not implement Dagger's Factory, whose get takes no arguments; the context and
 * parameters must come from the caller.
 */
public final class OrganizationPrefetchWorker_Factory {
  private final Provider<Authentication> authenticationProvider;

  private final Provider<OrganizerEventSync> organizerEventSyncProvider;

  private final Provider<GetEventById> getEventByIdProvider;

  private final Provider<BarcodesSync> barcodesSyncProvider;

  private final Provider<Logger> loggerProvider;

  public OrganizationPrefetchWorker_Factory(Provider<Authentication> authenticationProvider,
      Provider<OrganizerEventSync> organizerEventSyncProvider,
      Provider<GetEventById> getEventByIdProvider, Provider<BarcodesSync> barcodesSyncProvider,
      Provider<Logger> loggerProvider) {
    this.authenticationProvider = authenticationProvider;
    this.organizerEventSyncProvider = organizerEventSyncProvider;
    this.getEventByIdProvider = getEventByIdProvider;
    this.barcodesSyncProvider = barcodesSyncProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are queried in the order
   * authentication, event sync, event lookup, barcode sync, logger. A provider that throws stops
   * the build before the worker exists.
   */
  public OrganizationPrefetchWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams, authenticationProvider.get(), organizerEventSyncProvider.get(), getEventByIdProvider.get(), barcodesSyncProvider.get(), loggerProvider.get());
  }

  public static OrganizationPrefetchWorker_Factory create(
      Provider<Authentication> authenticationProvider,
      Provider<OrganizerEventSync> organizerEventSyncProvider,
      Provider<GetEventById> getEventByIdProvider, Provider<BarcodesSync> barcodesSyncProvider,
      Provider<Logger> loggerProvider) {
    return new OrganizationPrefetchWorker_Factory(authenticationProvider, organizerEventSyncProvider, getEventByIdProvider, barcodesSyncProvider, loggerProvider);
  }

  /**
   * Arguments are passed by position, so their order must match the worker constructor exactly; a
   * change there needs the same change here and in get.
   */
  public static OrganizationPrefetchWorker newInstance(Context appContext, WorkerParameters workerParams,
      Authentication authentication, OrganizerEventSync organizerEventSync,
      GetEventById getEventById, BarcodesSync barcodesSync, Logger logger) {
    return new OrganizationPrefetchWorker(appContext, workerParams, authentication, organizerEventSync, getEventById, barcodesSync, logger);
  }
}
