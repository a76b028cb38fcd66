/*
 * Dagger factory for GetFriends, which takes an IsUserLogged check and a SocialGraphRepository.
 * get() resolves both providers and passes them to newInstance in the constructor's parameter
 * order.
 */
package com.callevik.android.features.socialgraph.core.domain.usecase;

import com.callevik.android.features.socialgraph.core.domain.repository.SocialGraphRepository;
import com.callevik.auth.IsUserLogged;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFriends_Factory implements Factory<GetFriends> {
  /**
   * Provides the login-status dependency, resolved anew on each get().
   */
  private final Provider<IsUserLogged> isUserLoggedProvider;

  private final Provider<SocialGraphRepository> repositoryProvider;

  public GetFriends_Factory(
      Provider<IsUserLogged> isUserLoggedProvider,
      Provider<SocialGraphRepository> repositoryProvider) {
    this.isUserLoggedProvider = isUserLoggedProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFriends get() {
    // Java evaluates arguments left to right, so isUserLoggedProvider is asked before
    // repositoryProvider on every call; the order must match newInstance's parameters.
    return newInstance(isUserLoggedProvider.get(), repositoryProvider.get());
  }

  public static GetFriends_Factory create(
      Provider<IsUserLogged> isUserLoggedProvider,
      Provider<SocialGraphRepository> repositoryProvider) {
    return new GetFriends_Factory(isUserLoggedProvider, repositoryProvider);
  }

  /**
   * Positional wrapper around the constructor, with the login check first and the repository
   * second.
   */
  public static GetFriends newInstance(IsUserLogged isUserLogged,
      SocialGraphRepository repository) {
    return new GetFriends(isUserLogged, repository);
  }
}
