/*
 * Builds IsUserLoggedImpl objects for injection: get() resolves an Authentication from the held
 * provider and passes it to newInstance, so each call constructs a new instance.
 */
package com.callevik.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsUserLoggedImpl_Factory implements Factory<IsUserLoggedImpl> {
  /**
   * Resolved anew on every get(), not cached here.
   */
  private final Provider<Authentication> authenticationProvider;

  public IsUserLoggedImpl_Factory(Provider<Authentication> authenticationProvider) {
    this.authenticationProvider = authenticationProvider;
  }

  @Override
  public IsUserLoggedImpl get() {
    return newInstance(authenticationProvider.get());
  }

  public static IsUserLoggedImpl_Factory create(
      Provider<Authentication> authenticationProvider) {
    return new IsUserLoggedImpl_Factory(authenticationProvider);
  }

  public static IsUserLoggedImpl newInstance(Authentication authentication) {
    return new IsUserLoggedImpl(authentication);
  }
}
