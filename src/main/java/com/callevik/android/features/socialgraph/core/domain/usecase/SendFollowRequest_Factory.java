/*
 * Dagger factory for SendFollowRequest, built from a SocialGraphRepository provider. get()
 * resolves the repository and passes it to newInstance, which calls the constructor.
 */
package com.callevik.android.features.socialgraph.core.domain.usecase;

import com.callevik.android.features.socialgraph.core.domain.repository.SocialGraphRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendFollowRequest_Factory implements Factory<SendFollowRequest> {
  private final Provider<SocialGraphRepository> socialGraphRepositoryProvider;

  public SendFollowRequest_Factory(Provider<SocialGraphRepository> socialGraphRepositoryProvider) {
    this.socialGraphRepositoryProvider = socialGraphRepositoryProvider;
  }

  @Override
  public SendFollowRequest get() {
    // The provider is queried on every call, so a new SendFollowRequest is created each time.
    return newInstance(socialGraphRepositoryProvider.get());
  }

  public static SendFollowRequest_Factory create(
      Provider<SocialGraphRepository> socialGraphRepositoryProvider) {
    return new SendFollowRequest_Factory(socialGraphRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already have a repository instance.
   */
  public static SendFollowRequest newInstance(SocialGraphRepository socialGraphRepository) {
    return new SendFollowRequest(socialGraphRepository);
  }
}
