/*
 * Exposes a CredentialsStorageImpl as a FacebookProfileStorage through AuthModule. get() resolves
 * the storage from its provider, and provideAuthPrefs then asks the module to turn it into the
 * result, rejecting a null. The module instance is held and reused for every call.
 */
package com.callevik.auth.di;

import com.callevik.auth.CredentialsStorageImpl;
import com.callevik.auth.FacebookProfileStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_ProvideAuthPrefsFactory implements Factory<FacebookProfileStorage> {
  private final AuthModule module;

  private final Provider<CredentialsStorageImpl> prefsProvider;

  public AuthModule_ProvideAuthPrefsFactory(AuthModule module,
      Provider<CredentialsStorageImpl> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public FacebookProfileStorage get() {
    return provideAuthPrefs(module, prefsProvider.get());
  }

  public static AuthModule_ProvideAuthPrefsFactory create(AuthModule module,
      Provider<CredentialsStorageImpl> prefsProvider) {
    return new AuthModule_ProvideAuthPrefsFactory(module, prefsProvider);
  }

  public static FacebookProfileStorage provideAuthPrefs(AuthModule instance,
      CredentialsStorageImpl prefs) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // injection fails here rather than at a later use of the value.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthPrefs(prefs));
  }
}
