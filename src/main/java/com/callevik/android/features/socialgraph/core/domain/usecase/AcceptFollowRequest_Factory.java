/*
 * Dagger factory for AcceptFollowRequest, whose only dependency is a SocialGraphRepository.
 * create() wraps the repository provider, and each get() resolves it and builds the use case
 * through newInstance.
 */
package com.callevik.android.features.socialgraph.core.domain.usecase;

import com.callevik.android.features.socialgraph.core.domain.repository.SocialGraphRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AcceptFollowRequest_Factory implements Factory<AcceptFollowRequest> {
  private final Provider<SocialGraphRepository> socialGraphRepositoryProvider;

  public AcceptFollowRequest_Factory(
      Provider<SocialGraphRepository> socialGraphRepositoryProvider) {
    this.socialGraphRepositoryProvider = socialGraphRepositoryProvider;
  }

  @Override
  public AcceptFollowRequest get() {
    // The repository is fetched from the provider at call time, not at construction, so this
    // factory can be created before the repository binding is ready.
    return newInstance(socialGraphRepositoryProvider.get());
  }

  public static AcceptFollowRequest_Factory create(
      Provider<SocialGraphRepository> socialGraphRepositoryProvider) {
    return new AcceptFollowRequest_Factory(socialGraphRepositoryProvider);
  }

  /**
   * Usable directly with an existing repository, bypassing the provider.
   */
  public static AcceptFollowRequest newInstance(SocialGraphRepository socialGraphRepository) {
    return new AcceptFollowRequest(socialGraphRepository);
  }
}
