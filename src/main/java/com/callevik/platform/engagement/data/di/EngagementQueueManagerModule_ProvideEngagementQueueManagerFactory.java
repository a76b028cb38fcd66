/*
 * Creates the EngagementQueueManager by giving EngagementQueueManagerModule's
 * provideEngagementQueueManager an EngagementNetworkDatasource and a CoroutineDispatcher. get()
 * resolves both providers, network datasource first, and the static helper forwards them with the
 * module and refuses a null result. Each get() repeats the module call, so sharing a single queue
 * manager must come from the module method or from scoping outside this factory.
 */
package com.callevik.platform.engagement.data.di;

import com.callevik.platform.engagement.data.network.EngagementNetworkDatasource;
import com.callevik.platform.engagement.data.repository.EngagementQueueManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class EngagementQueueManagerModule_ProvideEngagementQueueManagerFactory implements Factory<EngagementQueueManager> {
  private final EngagementQueueManagerModule module;

  private final Provider<EngagementNetworkDatasource> engagementNetworkDatasourceProvider;

  /**
   * The dispatcher is passed through untouched; this factory does not decide which one the queue
   * manager runs on.
   */
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public EngagementQueueManagerModule_ProvideEngagementQueueManagerFactory(
      EngagementQueueManagerModule module,
      Provider<EngagementNetworkDatasource> engagementNetworkDatasourceProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.module = module;
    this.engagementNetworkDatasourceProvider = engagementNetworkDatasourceProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public EngagementQueueManager get() {
    // Both providers are resolved before the module is called. An exception from either one means
    // no queue manager is created.
    return provideEngagementQueueManager(module, engagementNetworkDatasourceProvider.get(), coroutineDispatcherProvider.get());
  }

  public static EngagementQueueManagerModule_ProvideEngagementQueueManagerFactory create(
      EngagementQueueManagerModule module,
      Provider<EngagementNetworkDatasource> engagementNetworkDatasourceProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new EngagementQueueManagerModule_ProvideEngagementQueueManagerFactory(module, engagementNetworkDatasourceProvider, coroutineDispatcherProvider);
  }

  public static EngagementQueueManager provideEngagementQueueManager(
      EngagementQueueManagerModule instance,
      EngagementNetworkDatasource engagementNetworkDatasource,
      CoroutineDispatcher coroutineDispatcher) {
    // Throws a NullPointerException if the module returns null, so a missing queue manager fails
    // here rather than in its consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideEngagementQueueManager(engagementNetworkDatasource, coroutineDispatcher));
  }
}
