/*
 * Builds SharedLoginViewModel instances for Dagger from nine providers. They cover the Login use
 * case, the profile service, auth utilities, profile sync, a social-login provider locator, Google
 * utilities, authentication, credentials storage and a coroutine dispatcher. create wraps the
 * providers in a factory, and get resolves them all and forwards the values to newInstance.
 * newInstance then calls the constructor with the values in the same order.
 */
package com.callevik.shared.login.viewModel;

import com.callevik.auth.Authentication;
import com.callevik.auth.CredentialsStorage;
import com.callevik.legacy.network.profile.ProfileService;
import com.callevik.shared.login.usecase.Login;
import com.callevik.shared.sync.IProfileSync;
import com.callevik.shared.utilities.GoogleUtils;
import com.callevik.shared.utilities.IAuthUtils;
import com.callevik.shared.utilities.SocialLoginProviderLocator;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Stores one provider for each constructor parameter, so no dependency is resolved until get is
 * called.
 */
public final class SharedLoginViewModel_Factory implements Factory<SharedLoginViewModel> {
  private final Provider<Login> loginProvider;

  private final Provider<ProfileService> profileServiceProvider;

  private final Provider<IAuthUtils> authUtilsProvider;

  /**
   * The field is named after the constructor parameter userProfileSync rather than after its
   * IProfileSync type.
   */
  private final Provider<IProfileSync> userProfileSyncProvider;

  private final Provider<SocialLoginProviderLocator> socialLoginProviderLocatorProvider;

  private final Provider<GoogleUtils> googleUtilsProvider;

  private final Provider<Authentication> authenticationProvider;

  private final Provider<CredentialsStorage> credentialsStorageProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * The order of the parameters here, in create and in newInstance is positional and lines up with
   * the SharedLoginViewModel constructor. All nine types differ, so a misordered argument fails to
   * compile instead of wiring the wrong object. When adding a dependency, extend all three
   * signatures and the get call together.
   */
  public SharedLoginViewModel_Factory(Provider<Login> loginProvider,
      Provider<ProfileService> profileServiceProvider, Provider<IAuthUtils> authUtilsProvider,
      Provider<IProfileSync> userProfileSyncProvider,
      Provider<SocialLoginProviderLocator> socialLoginProviderLocatorProvider,
      Provider<GoogleUtils> googleUtilsProvider, Provider<Authentication> authenticationProvider,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.loginProvider = loginProvider;
    this.profileServiceProvider = profileServiceProvider;
    this.authUtilsProvider = authUtilsProvider;
    this.userProfileSyncProvider = userProfileSyncProvider;
    this.socialLoginProviderLocatorProvider = socialLoginProviderLocatorProvider;
    this.googleUtilsProvider = googleUtilsProvider;
    this.authenticationProvider = authenticationProvider;
    this.credentialsStorageProvider = credentialsStorageProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SharedLoginViewModel get() {
    // Each call resolves all nine providers left to right and constructs a new view model. If any
    // provider throws, the providers after it are not resolved and the constructor never runs.
    // Whether the resolved objects are shared between view models depends on their own bindings.
    return newInstance(loginProvider.get(), profileServiceProvider.get(), authUtilsProvider.get(), userProfileSyncProvider.get(), socialLoginProviderLocatorProvider.get(), googleUtilsProvider.get(), authenticationProvider.get(), credentialsStorageProvider.get(), dispatcherProvider.get());
  }

  public static SharedLoginViewModel_Factory create(Provider<Login> loginProvider,
      Provider<ProfileService> profileServiceProvider, Provider<IAuthUtils> authUtilsProvider,
      Provider<IProfileSync> userProfileSyncProvider,
      Provider<SocialLoginProviderLocator> socialLoginProviderLocatorProvider,
      Provider<GoogleUtils> googleUtilsProvider, Provider<Authentication> authenticationProvider,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SharedLoginViewModel_Factory(loginProvider, profileServiceProvider, authUtilsProvider, userProfileSyncProvider, socialLoginProviderLocatorProvider, googleUtilsProvider, authenticationProvider, credentialsStorageProvider, dispatcherProvider);
  }

  /**
   * Builds the view model from nine ready objects in constructor order, without any providers.
   */
  public static SharedLoginViewModel newInstance(Login login, ProfileService profileService,
      IAuthUtils authUtils, IProfileSync userProfileSync,
      SocialLoginProviderLocator socialLoginProviderLocator, GoogleUtils googleUtils,
      Authentication authentication, CredentialsStorage credentialsStorage,
      CoroutineDispatcher dispatcher) {
    return new SharedLoginViewModel(login, profileService, authUtils, userProfileSync, socialLoginProviderLocator, googleUtils, authentication, credentialsStorage, dispatcher);
  }
}
