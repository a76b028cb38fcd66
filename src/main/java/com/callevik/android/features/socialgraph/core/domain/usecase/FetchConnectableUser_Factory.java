/*
 * Dagger factory for FetchConnectableUser, built from one SocialGraphRepository. Each get()
 * resolves the repository provider and delegates to newInstance, which is the single place the
 * constructor is called.
 */
package com.callevik.android.features.socialgraph.core.domain.usecase;

import com.callevik.android.features.socialgraph.core.domain.repository.SocialGraphRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchConnectableUser_Factory implements Factory<FetchConnectableUser> {
  private final Provider<SocialGraphRepository> socialGraphRepositoryProvider;

  public FetchConnectableUser_Factory(
      Provider<SocialGraphRepository> socialGraphRepositoryProvider) {
    this.socialGraphRepositoryProvider = socialGraphRepositoryProvider;
  }

  @Override
  public FetchConnectableUser get() {
    // Resolution is deferred to this call, so the repository provider is not touched when the
    // factory is created through create() or the constructor.
    return newInstance(socialGraphRepositoryProvider.get());
  }

  public static FetchConnectableUser_Factory create(
      Provider<SocialGraphRepository> socialGraphRepositoryProvider) {
    return new FetchConnectableUser_Factory(socialGraphRepositoryProvider);
  }

  /**
   * Static so callers holding a repository can build the use case without a provider.
   */
  public static FetchConnectableUser newInstance(SocialGraphRepository socialGraphRepository) {
    return new FetchConnectableUser(socialGraphRepository);
  }
}
