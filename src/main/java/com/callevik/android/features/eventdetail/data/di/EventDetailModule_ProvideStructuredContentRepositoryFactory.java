/*
 * Builds a StructuredContentRepository by passing a StructuredContentNetworkDataSource into
 * EventDetailModule.provideStructuredContentRepository. get() resolves the data source through its
 * provider on every call and then delegates to the static helper, which rejects a null result. The
 * data-source provider can be the factory for StructuredContentNetworkDataSource, which produces
 * that type from an EventApi.
 */
package com.callevik.android.features.eventdetail.data.di;

import com.callevik.android.features.eventdetail.data.api.datasource.StructuredContentNetworkDataSource;
import com.callevik.android.features.eventdetail.domain.repository.StructuredContentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventDetailModule_ProvideStructuredContentRepositoryFactory implements Factory<StructuredContentRepository> {
  private final EventDetailModule module;

  private final Provider<StructuredContentNetworkDataSource> dataSourceProvider;

  public EventDetailModule_ProvideStructuredContentRepositoryFactory(EventDetailModule module,
      Provider<StructuredContentNetworkDataSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public StructuredContentRepository get() {
    // No instance is stored, so two get() calls make two module calls and may return different
    // repositories.
    return provideStructuredContentRepository(module, dataSourceProvider.get());
  }

  public static EventDetailModule_ProvideStructuredContentRepositoryFactory create(
      EventDetailModule module,
      Provider<StructuredContentNetworkDataSource> dataSourceProvider) {
    return new EventDetailModule_ProvideStructuredContentRepositoryFactory(module, dataSourceProvider);
  }

  /**
   * The static form is usable without a factory instance. It checks for null so that a module
   * returning null fails here with a NullPointerException.
   */
  public static StructuredContentRepository provideStructuredContentRepository(
      EventDetailModule instance, StructuredContentNetworkDataSource dataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideStructuredContentRepository(dataSource));
  }
}
