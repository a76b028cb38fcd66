/*
 * Dagger factory for FetchAttendanceInBulk. It keeps a SocialGraphRepository provider, resolves it
 * on every get(), and passes the result to newInstance, which calls the constructor.
 */
package com.callevik.android.features.socialgraph.core.domain.usecase;

import com.callevik.android.features.socialgraph.core.domain.repository.SocialGraphRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchAttendanceInBulk_Factory implements Factory<FetchAttendanceInBulk> {
  private final Provider<SocialGraphRepository> repositoryProvider;

  public FetchAttendanceInBulk_Factory(Provider<SocialGraphRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchAttendanceInBulk get() {
    // Each call asks the provider again and builds a new FetchAttendanceInBulk, so this factory
    // does no caching of its own.
    return newInstance(repositoryProvider.get());
  }

  public static FetchAttendanceInBulk_Factory create(
      Provider<SocialGraphRepository> repositoryProvider) {
    return new FetchAttendanceInBulk_Factory(repositoryProvider);
  }

  public static FetchAttendanceInBulk newInstance(SocialGraphRepository repository) {
    return new FetchAttendanceInBulk(repository);
  }
}
