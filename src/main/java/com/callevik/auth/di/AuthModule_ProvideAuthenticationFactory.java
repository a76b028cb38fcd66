/*
 * Binds the Authentication interface to an AuthenticationImpl. get() resolves the implementation
 * from its provider and hands it to AuthModule.provideAuthentication, and returns the result only
 * if it is non-null. The input is the same AuthenticationImpl type that
 * AuthModule_ProvideAuthenticationImplFactory produces.
 */
package com.callevik.auth.di;

import com.callevik.auth.Authentication;
import com.callevik.auth.AuthenticationImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_ProvideAuthenticationFactory implements Factory<Authentication> {
  private final AuthModule module;

  private final Provider<AuthenticationImpl> implProvider;

  public AuthModule_ProvideAuthenticationFactory(AuthModule module,
      Provider<AuthenticationImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public Authentication get() {
    return provideAuthentication(module, implProvider.get());
  }

  public static AuthModule_ProvideAuthenticationFactory create(AuthModule module,
      Provider<AuthenticationImpl> implProvider) {
    return new AuthModule_ProvideAuthenticationFactory(module, implProvider);
  }

  /**
   * Static form for callers that have already resolved the AuthenticationImpl; a null from the
   * module raises NullPointerException.
   */
  public static Authentication provideAuthentication(AuthModule instance, AuthenticationImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthentication(impl));
  }
}
