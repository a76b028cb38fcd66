/*
 * Assembles an AuthenticationImpl from three dependencies by passing them to
 * AuthModule.provideAuthenticationImpl: credential storage, the notifications job manager and a
 * user profile check. Each get() call resolves all three providers again and asks the module for a
 * result, which must be non-null. Its AuthenticationImpl type is the input of the Authentication
 * and CredentialsStorage factories in this package.
 */
package com.callevik.auth.di;

import com.callevik.android.pushnotifications.domain.job.NotificationsJobManager;
import com.callevik.auth.AuthenticationImpl;
import com.callevik.auth.CredentialsStorageImpl;
import com.callevik.auth.HasUserProfile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_ProvideAuthenticationImplFactory implements Factory<AuthenticationImpl> {
  private final AuthModule module;

  private final Provider<CredentialsStorageImpl> prefsProvider;

  private final Provider<NotificationsJobManager> jobManagerProvider;

  private final Provider<HasUserProfile> hasUserProfileProvider;

  public AuthModule_ProvideAuthenticationImplFactory(AuthModule module,
      Provider<CredentialsStorageImpl> prefsProvider,
      Provider<NotificationsJobManager> jobManagerProvider,
      Provider<HasUserProfile> hasUserProfileProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
    this.jobManagerProvider = jobManagerProvider;
    this.hasUserProfileProvider = hasUserProfileProvider;
  }

  @Override
  public AuthenticationImpl get() {
    // Java evaluates arguments left to right, so the storage provider runs first, then the job
    // manager, then the profile check; if one of them throws, the later ones are not asked.
    return provideAuthenticationImpl(module, prefsProvider.get(), jobManagerProvider.get(), hasUserProfileProvider.get());
  }

  public static AuthModule_ProvideAuthenticationImplFactory create(AuthModule module,
      Provider<CredentialsStorageImpl> prefsProvider,
      Provider<NotificationsJobManager> jobManagerProvider,
      Provider<HasUserProfile> hasUserProfileProvider) {
    return new AuthModule_ProvideAuthenticationImplFactory(module, prefsProvider, jobManagerProvider, hasUserProfileProvider);
  }

  /**
   * A null from the module method becomes a NullPointerException.
   */
  public static AuthenticationImpl provideAuthenticationImpl(AuthModule instance,
      CredentialsStorageImpl prefs, NotificationsJobManager jobManager, HasUserProfile userProfile) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticationImpl(prefs, jobManager, userProfile));
  }
}
