/*
 * Supplies an OrganizerEventDataSource by passing an OrganizerEventDao to the module's
 * provideOrganizerEventDataSource. The DAO provider is resolved only when get is called, and each
 * call asks the module again, so reuse of one instance depends on scoping set outside this class.
 */
package com.callevik.organizer.database.di;

import com.callevik.organizer.database.OrganizerEventDao;
import com.callevik.organizer.database.datasource.OrganizerEventDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrganizerDatabaseModule_ProvideOrganizerEventDataSourceFactory implements Factory<OrganizerEventDataSource> {
  private final OrganizerDatabaseModule module;

  private final Provider<OrganizerEventDao> organizerEventDaoProvider;

  public OrganizerDatabaseModule_ProvideOrganizerEventDataSourceFactory(
      OrganizerDatabaseModule module, Provider<OrganizerEventDao> organizerEventDaoProvider) {
    this.module = module;
    this.organizerEventDaoProvider = organizerEventDaoProvider;
  }

  @Override
  public OrganizerEventDataSource get() {
    return provideOrganizerEventDataSource(module, organizerEventDaoProvider.get());
  }

  /**
   * Only stores the module and provider; nothing is resolved until get.
   */
  public static OrganizerDatabaseModule_ProvideOrganizerEventDataSourceFactory create(
      OrganizerDatabaseModule module, Provider<OrganizerEventDao> organizerEventDaoProvider) {
    return new OrganizerDatabaseModule_ProvideOrganizerEventDataSourceFactory(module, organizerEventDaoProvider);
  }

  public static OrganizerEventDataSource provideOrganizerEventDataSource(
      OrganizerDatabaseModule instance, OrganizerEventDao organizerEventDao) {
    // Throws NullPointerException if the module method returns null, so injected code never
    // receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideOrganizerEventDataSource(organizerEventDao));
  }
}
