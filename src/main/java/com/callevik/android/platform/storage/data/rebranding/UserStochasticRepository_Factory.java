/*
 * Assembles a UserStochasticRepository for Dagger from two data sources, one keyed to a UUID and
 * one to invitations. get() resolves both providers and passes the results to newInstance, which
 * calls the repository constructor directly, so no module method or null check sits in between.
 * create only wraps the two providers in a new factory, and newInstance can be used alone once
 * both data sources are already built.
 */
package com.callevik.android.platform.storage.data.rebranding;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserStochasticRepository_Factory implements Factory<UserStochasticRepository> {
  private final Provider<UserStochasticUUIDDataSource> userStochasticUUIDDataSourceProvider;

  private final Provider<UserStochasticInvitationDataSource> userStochasticInvitationDataSourceProvider;

  public UserStochasticRepository_Factory(
      Provider<UserStochasticUUIDDataSource> userStochasticUUIDDataSourceProvider,
      Provider<UserStochasticInvitationDataSource> userStochasticInvitationDataSourceProvider) {
    this.userStochasticUUIDDataSourceProvider = userStochasticUUIDDataSourceProvider;
    this.userStochasticInvitationDataSourceProvider = userStochasticInvitationDataSourceProvider;
  }

  @Override
  public UserStochasticRepository get() {
    // Java evaluates arguments left to right, so the UUID source is resolved before the invitation
    // source; both providers are queried on every call, and each call yields a newly constructed
    // repository.
    return newInstance(userStochasticUUIDDataSourceProvider.get(), userStochasticInvitationDataSourceProvider.get());
  }

  public static UserStochasticRepository_Factory create(
      Provider<UserStochasticUUIDDataSource> userStochasticUUIDDataSourceProvider,
      Provider<UserStochasticInvitationDataSource> userStochasticInvitationDataSourceProvider) {
    return new UserStochasticRepository_Factory(userStochasticUUIDDataSourceProvider, userStochasticInvitationDataSourceProvider);
  }

  public static UserStochasticRepository newInstance(
      UserStochasticUUIDDataSource userStochasticUUIDDataSource,
      UserStochasticInvitationDataSource userStochasticInvitationDataSource) {
    // Argument order must match the repository constructor: the UUID source first, the invitation
    // source second.
    return new UserStochasticRepository(userStochasticUUIDDataSource, userStochasticInvitationDataSource);
  }
}
