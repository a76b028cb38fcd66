/*
 * Builds the EngagementRepository by passing a queue manager, a cache datasource and an
 * EngagementMapper to EngagementRepositoryModule's provideEngagementRepository. get() resolves the
 * three providers in that order and hands them, with the module, to the static helper, which
 * rejects a null result. The static create and provideEngagementRepository methods allow building
 * the factory or the repository without an existing factory instance.
 */
package com.callevik.platform.engagement.data.di;

import com.callevik.platform.engagement.data.cache.EngagementCacheDatasource;
import com.callevik.platform.engagement.data.mappers.EngagementMapper;
import com.callevik.platform.engagement.data.repository.EngagementQueueManager;
import com.callevik.platform.engagement.ui.repository.EngagementRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EngagementRepositoryModule_ProvideEngagementRepositoryFactory implements Factory<EngagementRepository> {
  private final EngagementRepositoryModule module;

  private final Provider<EngagementQueueManager> engagementQueueManagerProvider;

  private final Provider<EngagementCacheDatasource> engagementCacheDatasourceProvider;

  /**
   * Supplies the EngagementMapper that is handed to the module as its third argument.
   */
  private final Provider<EngagementMapper> searchEngagementMapperProvider;

  public EngagementRepositoryModule_ProvideEngagementRepositoryFactory(
      EngagementRepositoryModule module,
      Provider<EngagementQueueManager> engagementQueueManagerProvider,
      Provider<EngagementCacheDatasource> engagementCacheDatasourceProvider,
      Provider<EngagementMapper> searchEngagementMapperProvider) {
    this.module = module;
    this.engagementQueueManagerProvider = engagementQueueManagerProvider;
    this.engagementCacheDatasourceProvider = engagementCacheDatasourceProvider;
    this.searchEngagementMapperProvider = searchEngagementMapperProvider;
  }

  @Override
  public EngagementRepository get() {
    // Queue manager, cache datasource and mapper are resolved left to right on every call. Nothing
    // is cached, so repeated calls run the module method again each time.
    return provideEngagementRepository(module, engagementQueueManagerProvider.get(), engagementCacheDatasourceProvider.get(), searchEngagementMapperProvider.get());
  }

  public static EngagementRepositoryModule_ProvideEngagementRepositoryFactory create(
      EngagementRepositoryModule module,
      Provider<EngagementQueueManager> engagementQueueManagerProvider,
      Provider<EngagementCacheDatasource> engagementCacheDatasourceProvider,
      Provider<EngagementMapper> searchEngagementMapperProvider) {
    return new EngagementRepositoryModule_ProvideEngagementRepositoryFactory(module, engagementQueueManagerProvider, engagementCacheDatasourceProvider, searchEngagementMapperProvider);
  }

  public static EngagementRepository provideEngagementRepository(
      EngagementRepositoryModule instance, EngagementQueueManager engagementQueueManager,
      EngagementCacheDatasource engagementCacheDatasource, EngagementMapper searchEngagementMapper) {
    // Arguments are forwarded in the same order the module method declares them. A null return
    // becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEngagementRepository(engagementQueueManager, engagementCacheDatasource, searchEngagementMapper));
  }
}
