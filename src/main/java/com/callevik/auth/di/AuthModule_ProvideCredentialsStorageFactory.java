/*
 * Obtains CredentialsStorage from an AuthenticationImpl rather than from CredentialsStorageImpl
 * directly. get() resolves the implementation, passes it to AuthModule.provideCredentialsStorage
 * and returns the result once it is checked non-null.
 */
package com.callevik.auth.di;

import com.callevik.auth.AuthenticationImpl;
import com.callevik.auth.CredentialsStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_ProvideCredentialsStorageFactory implements Factory<CredentialsStorage> {
  private final AuthModule module;

  /**
   * Resolved on each get(), so the storage depends on whatever the AuthenticationImpl binding
   * yields, including that binding's own three dependencies.
   */
  private final Provider<AuthenticationImpl> implProvider;

  public AuthModule_ProvideCredentialsStorageFactory(AuthModule module,
      Provider<AuthenticationImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public CredentialsStorage get() {
    return provideCredentialsStorage(module, implProvider.get());
  }

  public static AuthModule_ProvideCredentialsStorageFactory create(AuthModule module,
      Provider<AuthenticationImpl> implProvider) {
    return new AuthModule_ProvideCredentialsStorageFactory(module, implProvider);
  }

  public static CredentialsStorage provideCredentialsStorage(AuthModule instance,
      AuthenticationImpl impl) {
    // Null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCredentialsStorage(impl));
  }
}
