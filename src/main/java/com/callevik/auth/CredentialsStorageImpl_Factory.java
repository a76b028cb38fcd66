/*
 * Builds CredentialsStorageImpl objects for injection: get() resolves a Context from the held
 * provider and passes it to newInstance, which constructs a new instance on every call.
 */
package com.callevik.auth;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CredentialsStorageImpl_Factory implements Factory<CredentialsStorageImpl> {
  private final Provider<Context> contextProvider;

  public CredentialsStorageImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CredentialsStorageImpl get() {
    return newInstance(contextProvider.get());
  }

  public static CredentialsStorageImpl_Factory create(Provider<Context> contextProvider) {
    return new CredentialsStorageImpl_Factory(contextProvider);
  }

  /**
   * Static path for callers that already hold a Context and need no provider.
   */
  public static CredentialsStorageImpl newInstance(Context context) {
    return new CredentialsStorageImpl(context);
  }
}
