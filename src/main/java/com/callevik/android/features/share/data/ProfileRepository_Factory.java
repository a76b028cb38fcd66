/*
 * Assembles ProfileRepository instances from two providers, an Android Context and a
 * UserProfileSocialDataSync. get() resolves both on every call and passes them to newInstance.
 * create() and the constructor only keep the providers, so nothing is looked up while the object
 * graph is wired.
 */
package com.callevik.android.features.share.data;

import android.content.Context;

import com.callevik.shared.sync.UserProfileSocialDataSync;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileRepository_Factory implements Factory<ProfileRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<UserProfileSocialDataSync> userProfileSocialDataSyncProvider;

  public ProfileRepository_Factory(Provider<Context> contextProvider,
      Provider<UserProfileSocialDataSync> userProfileSocialDataSyncProvider) {
    this.contextProvider = contextProvider;
    this.userProfileSocialDataSyncProvider = userProfileSocialDataSyncProvider;
  }

  @Override
  public ProfileRepository get() {
    // Providers are read left to right, Context before the sync object, which matches the
    // constructor's parameter order.
    return newInstance(contextProvider.get(), userProfileSocialDataSyncProvider.get());
  }

  public static ProfileRepository_Factory create(Provider<Context> contextProvider,
      Provider<UserProfileSocialDataSync> userProfileSocialDataSyncProvider) {
    return new ProfileRepository_Factory(contextProvider, userProfileSocialDataSyncProvider);
  }

  public static ProfileRepository newInstance(Context context,
      UserProfileSocialDataSync userProfileSocialDataSync) {
    return new ProfileRepository(context, userProfileSocialDataSync);
  }
}
