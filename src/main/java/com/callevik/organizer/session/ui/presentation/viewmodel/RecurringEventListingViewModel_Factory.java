/*
 * Builds RecurringEventListingViewModel objects for Dagger from four providers: an Android
 * Context, the use cases that read and save selected session ids, and a coroutine dispatcher.
 * get() takes a value from each provider and passes them to newInstance(), which calls the
 * constructor. create() only wraps the providers in a new factory.
 */
package com.callevik.organizer.session.ui.presentation.viewmodel;

import android.content.Context;

import com.callevik.organizer.session.domain.usecase.GetSelectedSessionIds;
import com.callevik.organizer.session.domain.usecase.SaveSelectedSessions;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RecurringEventListingViewModel_Factory implements Factory<RecurringEventListingViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<GetSelectedSessionIds> getSelectedSessionIdsProvider;

  private final Provider<SaveSelectedSessions> saveSelectedSessionsProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public RecurringEventListingViewModel_Factory(Provider<Context> contextProvider,
      Provider<GetSelectedSessionIds> getSelectedSessionIdsProvider,
      Provider<SaveSelectedSessions> saveSelectedSessionsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.getSelectedSessionIdsProvider = getSelectedSessionIdsProvider;
    this.saveSelectedSessionsProvider = saveSelectedSessionsProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RecurringEventListingViewModel get() {
    // Each provider is read once per call, so every get() yields a distinct view model. The
    // argument order must match newInstance(): context, GetSelectedSessionIds,
    // SaveSelectedSessions, dispatcher.
    return newInstance(contextProvider.get(), getSelectedSessionIdsProvider.get(), saveSelectedSessionsProvider.get(), dispatcherProvider.get());
  }

  public static RecurringEventListingViewModel_Factory create(Provider<Context> contextProvider,
      Provider<GetSelectedSessionIds> getSelectedSessionIdsProvider,
      Provider<SaveSelectedSessions> saveSelectedSessionsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RecurringEventListingViewModel_Factory(contextProvider, getSelectedSessionIdsProvider, saveSelectedSessionsProvider, dispatcherProvider);
  }

  /**
   * Static path that skips the providers, so a caller that already holds the four dependencies can
   * build a view model without a factory object.
   */
  public static RecurringEventListingViewModel newInstance(Context context,
      GetSelectedSessionIds getSelectedSessionIds, SaveSelectedSessions saveSelectedSessions,
      CoroutineDispatcher dispatcher) {
    return new RecurringEventListingViewModel(context, getSelectedSessionIds, saveSelectedSessions, dispatcher);
  }
}
