/*
 * Builds GetMultiSessionEventSalesStatistics objects for Dagger from four providers: a Context, an
 * OrganizerEventSyncService, a Logger and a CoroutineDispatcher. The static create method stores
 * the providers, and each later get call pulls one value from every provider and passes them to
 * newInstance, which runs the constructor.
 */
package com.callevik.organizer.multisession.domain;

import android.content.Context;

import com.callevik.organizer.sync.barcodes.OrganizerEventSyncService;
import com.callevik.platform.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetMultiSessionEventSalesStatistics_Factory implements Factory<GetMultiSessionEventSalesStatistics> {
  private final Provider<Context> contextProvider;

  private final Provider<OrganizerEventSyncService> eventSyncServiceProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetMultiSessionEventSalesStatistics_Factory(Provider<Context> contextProvider,
      Provider<OrganizerEventSyncService> eventSyncServiceProvider,
      Provider<Logger> loggerProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.eventSyncServiceProvider = eventSyncServiceProvider;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetMultiSessionEventSalesStatistics get() {
    // Each call resolves all four providers again and returns a new object. The arguments are
    // fetched left to right, so a provider that throws stops the later ones from being asked.
    return newInstance(contextProvider.get(), eventSyncServiceProvider.get(), loggerProvider.get(), dispatcherProvider.get());
  }

  public static GetMultiSessionEventSalesStatistics_Factory create(
      Provider<Context> contextProvider, Provider<OrganizerEventSyncService> eventSyncServiceProvider,
      Provider<Logger> loggerProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetMultiSessionEventSalesStatistics_Factory(contextProvider, eventSyncServiceProvider, loggerProvider, dispatcherProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies build the object without any providers.
   */
  public static GetMultiSessionEventSalesStatistics newInstance(Context context,
      OrganizerEventSyncService eventSyncService, Logger logger,
      CoroutineDispatcher dispatcher) {
    return new GetMultiSessionEventSalesStatistics(context, eventSyncService, logger, dispatcher);
  }
}
