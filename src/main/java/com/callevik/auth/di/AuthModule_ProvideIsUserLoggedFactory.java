/*
 * Binds the IsUserLogged interface to IsUserLoggedImpl through AuthModule.provideIsUserLogged.
 * get() resolves an IsUserLoggedImpl, the type that IsUserLoggedImpl_Factory builds from an
 * Authentication, passes it to the module and returns the result after a non-null check.
 */
package com.callevik.auth.di;

import com.callevik.auth.IsUserLogged;
import com.callevik.auth.IsUserLoggedImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_ProvideIsUserLoggedFactory implements Factory<IsUserLogged> {
  private final AuthModule module;

  private final Provider<IsUserLoggedImpl> implProvider;

  public AuthModule_ProvideIsUserLoggedFactory(AuthModule module,
      Provider<IsUserLoggedImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public IsUserLogged get() {
    return provideIsUserLogged(module, implProvider.get());
  }

  public static AuthModule_ProvideIsUserLoggedFactory create(AuthModule module,
      Provider<IsUserLoggedImpl> implProvider) {
    return new AuthModule_ProvideIsUserLoggedFactory(module, implProvider);
  }

  /**
   * Static form for an implementation that is already resolved; a null result from the module
   * throws NullPointerException.
   */
  public static IsUserLogged provideIsUserLogged(AuthModule instance, IsUserLoggedImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideIsUserLogged(impl));
  }
}
