/*
 * Constructs RefreshUserEncryptedId through constructor injection from four collaborators: a
 * feature-flag lookup, a profile sync, an encrypted-id sync and an observer of the current user
 * id. get resolves the four providers and forwards them to newInstance. Other generated code can
 * also call newInstance directly when the dependencies are already resolved. The encrypted-id sync
 * it consumes has the same type as the binding built by
 * SharedApplicationModules_ProvideIUserEncryptedIdSyncFactory.
 */
package com.callevik.shared.user.domain.usecase;

import com.callevik.android.configuration.di.ObserveCurrentUserId;
import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus;
import com.callevik.shared.sync.IProfileSync;
import com.callevik.shared.sync.IUserEncryptedIdSync;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshUserEncryptedId_Factory implements Factory<RefreshUserEncryptedId> {
  private final Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider;

  /**
   * This field is typed IProfileSync even though it is named userProfileSync, and it is separate
   * from the encrypted-id sync below, so the two must not be swapped.
   */
  private final Provider<IProfileSync> userProfileSyncProvider;

  private final Provider<IUserEncryptedIdSync> userEncryptedIdSyncProvider;

  private final Provider<ObserveCurrentUserId> observeCurrentUserIdProvider;

  public RefreshUserEncryptedId_Factory(
      Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider,
      Provider<IProfileSync> userProfileSyncProvider,
      Provider<IUserEncryptedIdSync> userEncryptedIdSyncProvider,
      Provider<ObserveCurrentUserId> observeCurrentUserIdProvider) {
    this.getFeatureFlagStatusProvider = getFeatureFlagStatusProvider;
    this.userProfileSyncProvider = userProfileSyncProvider;
    this.userEncryptedIdSyncProvider = userEncryptedIdSyncProvider;
    this.observeCurrentUserIdProvider = observeCurrentUserIdProvider;
  }

  @Override
  public RefreshUserEncryptedId get() {
    // Arguments are resolved in constructor order, and each call builds a new
    // RefreshUserEncryptedId with freshly resolved dependencies.
    return newInstance(getFeatureFlagStatusProvider.get(), userProfileSyncProvider.get(), userEncryptedIdSyncProvider.get(), observeCurrentUserIdProvider.get());
  }

  public static RefreshUserEncryptedId_Factory create(
      Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider,
      Provider<IProfileSync> userProfileSyncProvider,
      Provider<IUserEncryptedIdSync> userEncryptedIdSyncProvider,
      Provider<ObserveCurrentUserId> observeCurrentUserIdProvider) {
    return new RefreshUserEncryptedId_Factory(getFeatureFlagStatusProvider, userProfileSyncProvider, userEncryptedIdSyncProvider, observeCurrentUserIdProvider);
  }

  public static RefreshUserEncryptedId newInstance(GetFeatureFlagStatus getFeatureFlagStatus,
      IProfileSync userProfileSync, IUserEncryptedIdSync userEncryptedIdSync,
      ObserveCurrentUserId observeCurrentUserId) {
    // This factory does not run the null check that the module-based factories apply, because the
    // object comes straight from the constructor and not from a provides method.
    return new RefreshUserEncryptedId(getFeatureFlagStatus, userProfileSync, userEncryptedIdSync, observeCurrentUserId);
  }
}
