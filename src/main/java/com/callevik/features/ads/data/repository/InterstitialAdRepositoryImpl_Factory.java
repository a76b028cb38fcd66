/*
 * Supplies InterstitialAdRepositoryImpl to Dagger, constructing it around a
 * UserSessionLocalDataSource resolved from a provider. The field is typed by
 * UserSessionLocalDataSource, so whichever implementation is bound to that type is the one passed
 * in.
 */
package com.callevik.features.ads.data.repository;

import com.callevik.features.ads.data.local.UserSessionLocalDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InterstitialAdRepositoryImpl_Factory implements Factory<InterstitialAdRepositoryImpl> {
  private final Provider<UserSessionLocalDataSource> userSessionLocalDataSourceProvider;

  public InterstitialAdRepositoryImpl_Factory(
      Provider<UserSessionLocalDataSource> userSessionLocalDataSourceProvider) {
    this.userSessionLocalDataSourceProvider = userSessionLocalDataSourceProvider;
  }

  @Override
  public InterstitialAdRepositoryImpl get() {
    // Resolves the data source and builds a new repository on every call; the factory itself holds
    // no instance.
    return newInstance(userSessionLocalDataSourceProvider.get());
  }

  public static InterstitialAdRepositoryImpl_Factory create(
      Provider<UserSessionLocalDataSource> userSessionLocalDataSourceProvider) {
    return new InterstitialAdRepositoryImpl_Factory(userSessionLocalDataSourceProvider);
  }

  public static InterstitialAdRepositoryImpl newInstance(
      UserSessionLocalDataSource userSessionLocalDataSource) {
    return new InterstitialAdRepositoryImpl(userSessionLocalDataSource);
  }
}
