/*
 * Supplies a LineupRepository to the Dagger object graph by handing a LineupNetworkDataSource to
 * EventDetailModule.provideLineupRepository. Each get() call asks the data-source provider for an
 * instance and then passes it to the module. The module's result must not be null. The factory
 * caches nothing, so any reuse depends on the module or on the providers it was given.
 */
package com.callevik.android.features.eventdetail.data.di;

import com.callevik.android.features.eventdetail.data.api.datasource.LineupNetworkDataSource;
import com.callevik.android.features.eventdetail.domain.repository.LineupRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventDetailModule_ProvideLineupRepositoryFactory implements Factory<LineupRepository> {
  private final EventDetailModule module;

  private final Provider<LineupNetworkDataSource> dataSourceProvider;

  public EventDetailModule_ProvideLineupRepositoryFactory(EventDetailModule module,
      Provider<LineupNetworkDataSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public LineupRepository get() {
    // The data source is resolved before the module method runs, so if that provider throws, the
    // module is never called.
    return provideLineupRepository(module, dataSourceProvider.get());
  }

  public static EventDetailModule_ProvideLineupRepositoryFactory create(EventDetailModule module,
      Provider<LineupNetworkDataSource> dataSourceProvider) {
    return new EventDetailModule_ProvideLineupRepositoryFactory(module, dataSourceProvider);
  }

  /**
   * Lets callers that already hold a data source skip the Provider. It throws NullPointerException
   * if the module returns null instead of passing null on.
   */
  public static LineupRepository provideLineupRepository(EventDetailModule instance,
      LineupNetworkDataSource dataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideLineupRepository(dataSource));
  }
}
