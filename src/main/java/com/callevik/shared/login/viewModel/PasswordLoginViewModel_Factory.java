/*
 * Builds PasswordLoginViewModel instances for Dagger from providers of the profile service, the
 * Login use case, a logger and a coroutine dispatcher. get resolves each provider and forwards the
 * values to newInstance, which calls the constructor.
 */
package com.callevik.shared.login.viewModel;

import com.callevik.legacy.network.profile.ProfileService;
import com.callevik.platform.logger.Logger;
import com.callevik.shared.login.usecase.Login;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PasswordLoginViewModel_Factory implements Factory<PasswordLoginViewModel> {
  private final Provider<ProfileService> profileServiceProvider;

  /**
   * Login comes through its own provider, so how and when a Login is built follows that binding,
   * not this class.
   */
  private final Provider<Login> loginProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Which dispatcher arrives here is decided by the CoroutineDispatcher binding; this factory
   * passes it through unchanged.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public PasswordLoginViewModel_Factory(Provider<ProfileService> profileServiceProvider,
      Provider<Login> loginProvider, Provider<Logger> loggerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.profileServiceProvider = profileServiceProvider;
    this.loginProvider = loginProvider;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PasswordLoginViewModel get() {
    // Resolves the four providers left to right on every call and returns a new view model; a
    // provider that throws stops construction.
    return newInstance(profileServiceProvider.get(), loginProvider.get(), loggerProvider.get(), dispatcherProvider.get());
  }

  public static PasswordLoginViewModel_Factory create(Provider<ProfileService> profileServiceProvider,
      Provider<Login> loginProvider, Provider<Logger> loggerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new PasswordLoginViewModel_Factory(profileServiceProvider, loginProvider, loggerProvider, dispatcherProvider);
  }

  public static PasswordLoginViewModel newInstance(ProfileService profileService, Login login,
      Logger logger, CoroutineDispatcher dispatcher) {
    return new PasswordLoginViewModel(profileService, login, logger, dispatcher);
  }
}
