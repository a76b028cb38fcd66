/*
 * Exposes the provideSessionMemoryDatasource binding of SessionRepositoryModule as a Dagger
 * factory: get forwards to the module instance given at construction and returns its result.
 */
package com.callevik.android.shared.bindings.session.di;

import com.callevik.android.session.data.SessionMemoryDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionRepositoryModule_ProvideSessionMemoryDatasourceFactory implements Factory<SessionMemoryDatasource> {
  private final SessionRepositoryModule module;

  public SessionRepositoryModule_ProvideSessionMemoryDatasourceFactory(
      SessionRepositoryModule module) {
    this.module = module;
  }

  @Override
  public SessionMemoryDatasource get() {
    return provideSessionMemoryDatasource(module);
  }

  public static SessionRepositoryModule_ProvideSessionMemoryDatasourceFactory create(
      SessionRepositoryModule module) {
    return new SessionRepositoryModule_ProvideSessionMemoryDatasourceFactory(module);
  }

  public static SessionMemoryDatasource provideSessionMemoryDatasource(
      SessionRepositoryModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing datasource fails at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionMemoryDatasource());
  }
}
