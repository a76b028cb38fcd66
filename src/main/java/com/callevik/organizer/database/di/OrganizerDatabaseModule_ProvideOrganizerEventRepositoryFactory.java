/*
 * Supplies an OrganizerEventRepository from the module, built from a Context, an
 * OrganizerEventDataSource and a CoroutineDispatcher. get resolves the three providers in that
 * order and hands the results to provideOrganizerEventRepository; the static method can also be
 * called directly with instances already at hand.
 */
package com.callevik.organizer.database.di;

import android.content.Context;

import com.callevik.organizer.database.datasource.OrganizerEventDataSource;
import com.callevik.organizer.database.repository.OrganizerEventRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class OrganizerDatabaseModule_ProvideOrganizerEventRepositoryFactory implements Factory<OrganizerEventRepository> {
  private final OrganizerDatabaseModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OrganizerEventDataSource> organizerEventDataSourceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public OrganizerDatabaseModule_ProvideOrganizerEventRepositoryFactory(
      OrganizerDatabaseModule module, Provider<Context> contextProvider,
      Provider<OrganizerEventDataSource> organizerEventDataSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.organizerEventDataSourceProvider = organizerEventDataSourceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public OrganizerEventRepository get() {
    // Each call resolves every provider anew, so the data source may be rebuilt through its own
    // factory unless its provider is scoped.
    return provideOrganizerEventRepository(module, contextProvider.get(), organizerEventDataSourceProvider.get(), ioDispatcherProvider.get());
  }

  public static OrganizerDatabaseModule_ProvideOrganizerEventRepositoryFactory create(
      OrganizerDatabaseModule module, Provider<Context> contextProvider,
      Provider<OrganizerEventDataSource> organizerEventDataSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // create defers all work; only get touches the providers.
    return new OrganizerDatabaseModule_ProvideOrganizerEventRepositoryFactory(module, contextProvider, organizerEventDataSourceProvider, ioDispatcherProvider);
  }

  public static OrganizerEventRepository provideOrganizerEventRepository(OrganizerDatabaseModule instance,
      Context context, OrganizerEventDataSource organizerEventDataSource,
      CoroutineDispatcher ioDispatcher) {
    // A null from the module method raises NullPointerException here instead of reaching the code
    // that asked for the repository.
    return Preconditions.checkNotNullFromProvides(instance.provideOrganizerEventRepository(context, organizerEventDataSource, ioDispatcher));
  }
}
