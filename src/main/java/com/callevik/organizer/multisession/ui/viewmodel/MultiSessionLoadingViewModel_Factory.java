/*
 * Builds MultiSessionLoadingViewModel, which needs a primaryEventId from the caller alongside
 * injected dependencies. The four providers are stored at construction. get(primaryEventId)
 * resolves each one and passes everything to newInstance, which calls the constructor. This class
 * implements no Dagger interface. MultiSessionLoadingViewModel_Factory_Impl reaches it by mapping
 * the view model's Factory.create onto get.
 */
package com.callevik.organizer.multisession.ui.viewmodel;

import androidx.work.WorkManager;

import com.callevik.organizer.session.domain.usecase.GetSelectedSessionIds;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MultiSessionLoadingViewModel_Factory {
  private final Provider<WorkManager> workManagerProvider;

  private final Provider<GetSelectedSessionIds> getSelectedSessionIdsProvider;

  /**
   * Both dispatcher providers have the type CoroutineDispatcher, so only their position tells them
   * apart. ioDispatcherProvider fills the fourth newInstance argument and
   * defaultDispatcherProvider the fifth. Swapping them still compiles but hands the view model the
   * wrong dispatchers.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public MultiSessionLoadingViewModel_Factory(Provider<WorkManager> workManagerProvider,
      Provider<GetSelectedSessionIds> getSelectedSessionIdsProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.workManagerProvider = workManagerProvider;
    this.getSelectedSessionIdsProvider = getSelectedSessionIdsProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  /**
   * primaryEventId goes through unchanged as the first constructor argument and is never stored.
   * Each call can therefore build a view model for a different event, with newly resolved
   * dependencies.
   */
  public MultiSessionLoadingViewModel get(String primaryEventId) {
    return newInstance(primaryEventId, workManagerProvider.get(), getSelectedSessionIdsProvider.get(), ioDispatcherProvider.get(), defaultDispatcherProvider.get());
  }

  public static MultiSessionLoadingViewModel_Factory create(
      Provider<WorkManager> workManagerProvider,
      Provider<GetSelectedSessionIds> getSelectedSessionIdsProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new MultiSessionLoadingViewModel_Factory(workManagerProvider, getSelectedSessionIdsProvider, ioDispatcherProvider, defaultDispatcherProvider);
  }

  public static MultiSessionLoadingViewModel newInstance(String primaryEventId,
      WorkManager workManager, GetSelectedSessionIds getSelectedSessionIds,
      CoroutineDispatcher ioDispatcher, CoroutineDispatcher defaultDispatcher) {
    return new MultiSessionLoadingViewModel(primaryEventId, workManager, getSelectedSessionIds, ioDispatcher, defaultDispatcher);
  }
}
