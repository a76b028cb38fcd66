/*
 * Constructs MultiSessionLoadingWorker from the run-time Context and WorkerParameters plus three
 * injected dependencies: Authentication, the GetEventById use case and OrganizerEventSync. get
 * resolves all three providers on each call and passes everything to newInstance, which calls the
 * worker constructor. MultiSessionLoadingWorker_AssistedFactory_Impl reaches it through get.
 */
package com.callevik.organizer.multisession.utilities;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.callevik.auth.Authentication;
import com.callevik.organizer.event.domain.GetEventById;
import com.callevik.organizer.sync.OrganizerEventSync;

import javax.inject.Provider;

public final class MultiSessionLoadingWorker_Factory {
  private final Provider<Authentication> authenticationProvider;

  private final Provider<GetEventById> getEventByIdProvider;

  private final Provider<OrganizerEventSync> organizerEventSyncProvider;

  public MultiSessionLoadingWorker_Factory(Provider<Authentication> authenticationProvider,
      Provider<GetEventById> getEventByIdProvider,
      Provider<OrganizerEventSync> organizerEventSyncProvider) {
    this.authenticationProvider = authenticationProvider;
    this.getEventByIdProvider = getEventByIdProvider;
    this.organizerEventSyncProvider = organizerEventSyncProvider;
  }

  /**
   * Providers are resolved in field order and passed by position after the two run-time values.
   * The order must keep matching the worker constructor's parameter list.
   */
  public MultiSessionLoadingWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams, authenticationProvider.get(), getEventByIdProvider.get(), organizerEventSyncProvider.get());
  }

  /**
   * Static counterpart of the constructor, used when the component wires the providers.
   */
  public static MultiSessionLoadingWorker_Factory create(
      Provider<Authentication> authenticationProvider, Provider<GetEventById> getEventByIdProvider,
      Provider<OrganizerEventSync> organizerEventSyncProvider) {
    return new MultiSessionLoadingWorker_Factory(authenticationProvider, getEventByIdProvider, organizerEventSyncProvider);
  }

  public static MultiSessionLoadingWorker newInstance(Context appContext,
      WorkerParameters workerParams, Authentication authentication, GetEventById getEventById,
      OrganizerEventSync organizerEventSync) {
    return new MultiSessionLoadingWorker(appContext, workerParams, authentication, getEventById, organizerEventSync);
  }
}
