/*
 * Dagger factory for MultiSessionBarcodeSyncRepository. The constructor stores providers for
 * WorkManager, the multi-session repository, a Logger and a coroutine dispatcher. get() resolves
 * all four and calls newInstance, which invokes the repository constructor. The attendees view
 * model factory and the barcode sync worker factory both take a Provider of this repository type.
 * Whether they share one instance depends on the scope the component applies, since get() itself
 * builds a new repository each time.
 */
package com.callevik.organizer.multisession.utilities;

import androidx.work.WorkManager;

import com.callevik.organizer.multisession.domain.repository.MultiSessionRepository;
import com.callevik.platform.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MultiSessionBarcodeSyncRepository_Factory implements Factory<MultiSessionBarcodeSyncRepository> {
  private final Provider<WorkManager> workManagerProvider;

  private final Provider<MultiSessionRepository> multiSessionRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public MultiSessionBarcodeSyncRepository_Factory(Provider<WorkManager> workManagerProvider,
      Provider<MultiSessionRepository> multiSessionRepositoryProvider,
      Provider<Logger> loggerProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.workManagerProvider = workManagerProvider;
    this.multiSessionRepositoryProvider = multiSessionRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MultiSessionBarcodeSyncRepository get() {
    return newInstance(workManagerProvider.get(), multiSessionRepositoryProvider.get(), loggerProvider.get(), dispatcherProvider.get());
  }

  /**
   * Static counterpart of the constructor, used when the component wires its providers.
   */
  public static MultiSessionBarcodeSyncRepository_Factory create(
      Provider<WorkManager> workManagerProvider,
      Provider<MultiSessionRepository> multiSessionRepositoryProvider,
      Provider<Logger> loggerProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new MultiSessionBarcodeSyncRepository_Factory(workManagerProvider, multiSessionRepositoryProvider, loggerProvider, dispatcherProvider);
  }

  /**
   * Builds the repository from dependencies that are already resolved, with arguments in
   * constructor order.
   */
  public static MultiSessionBarcodeSyncRepository newInstance(WorkManager workManager,
      MultiSessionRepository multiSessionRepository, Logger logger, CoroutineDispatcher dispatcher) {
    return new MultiSessionBarcodeSyncRepository(workManager, multiSessionRepository, logger, dispatcher);
  }
}
