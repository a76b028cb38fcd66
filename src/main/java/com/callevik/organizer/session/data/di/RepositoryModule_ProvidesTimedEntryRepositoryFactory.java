package com.callevik.organizer.session.data.di;

import com.callevik.organizer.session.data.remote.datasource.TimedEntryDataSource;
import com.callevik.organizer.session.domain.repository.TimedEntryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvidesTimedEntryRepositoryFactory implements Factory<TimedEntryRepository> {
  private final RepositoryModule module;

  private final Provider<TimedEntryDataSource> dataSourceProvider;

  public RepositoryModule_ProvidesTimedEntryRepositoryFactory(RepositoryModule module,
      Provider<TimedEntryDataSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public TimedEntryRepository get() {
    return providesTimedEntryRepository(module, dataSourceProvider.get());
  }

  public static RepositoryModule_ProvidesTimedEntryRepositoryFactory create(RepositoryModule module,
      Provider<TimedEntryDataSource> dataSourceProvider) {
    return new RepositoryModule_ProvidesTimedEntryRepositoryFactory(module, dataSourceProvider);
  }

  public static TimedEntryRepository providesTimedEntryRepository(RepositoryModule instance, TimedEntryDataSource dataSource) {
    return Preconditions.checkNotNullFromProvides(instance.providesTimedEntryRepository(dataSource));
  }
}
