/*
 * Creates RefreshUserSocialData use cases for Dagger from three collaborators: a profile sync, a
 * social-data sync and a current-user-id observer. The constructor stores one provider for each.
 * Every get reads all three and passes them to newInstance, which constructs a new
 * RefreshUserSocialData.
 */
package com.callevik.shared.user.domain.usecase;

import com.callevik.android.configuration.di.ObserveCurrentUserId;
import com.callevik.shared.sync.IProfileSync;
import com.callevik.shared.sync.UserProfileSocialDataSync;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshUserSocialData_Factory implements Factory<RefreshUserSocialData> {
  /**
   * This holds the provider of the IProfileSync that is passed as the first argument to
   * RefreshUserSocialData.
   */
  private final Provider<IProfileSync> userProfileSyncProvider;

  private final Provider<UserProfileSocialDataSync> userProfileSocialDataSyncProvider;

  private final Provider<ObserveCurrentUserId> observeCurrentUserIdProvider;

  /**
   * The parameter order here matches create, newInstance and the RefreshUserSocialData
   * constructor: profile sync, social-data sync, then user-id observer.
   */
  public RefreshUserSocialData_Factory(Provider<IProfileSync> userProfileSyncProvider,
      Provider<UserProfileSocialDataSync> userProfileSocialDataSyncProvider,
      Provider<ObserveCurrentUserId> observeCurrentUserIdProvider) {
    this.userProfileSyncProvider = userProfileSyncProvider;
    this.userProfileSocialDataSyncProvider = userProfileSocialDataSyncProvider;
    this.observeCurrentUserIdProvider = observeCurrentUserIdProvider;
  }

  @Override
  public RefreshUserSocialData get() {
    // The three providers are evaluated left to right on each call. Nothing is cached, so repeated
    // calls build separate use cases.
    return newInstance(userProfileSyncProvider.get(), userProfileSocialDataSyncProvider.get(), observeCurrentUserIdProvider.get());
  }

  public static RefreshUserSocialData_Factory create(
      Provider<IProfileSync> userProfileSyncProvider,
      Provider<UserProfileSocialDataSync> userProfileSocialDataSyncProvider,
      Provider<ObserveCurrentUserId> observeCurrentUserIdProvider) {
    return new RefreshUserSocialData_Factory(userProfileSyncProvider, userProfileSocialDataSyncProvider, observeCurrentUserIdProvider);
  }

  /**
   * Callers with resolved dependencies can use this to skip the providers.
   */
  public static RefreshUserSocialData newInstance(IProfileSync userProfileSync,
      UserProfileSocialDataSync userProfileSocialDataSync,
      ObserveCurrentUserId observeCurrentUserId) {
    return new RefreshUserSocialData(userProfileSync, userProfileSocialDataSync, observeCurrentUserId);
  }
}
