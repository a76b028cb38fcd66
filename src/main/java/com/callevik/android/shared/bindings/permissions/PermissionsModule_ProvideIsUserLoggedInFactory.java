/*
 * Supplies the IsUserLogged binding by calling PermissionsModule.provideIsUserLoggedIn with a
 * Context resolved from the held provider on each get(). The static provideIsUserLoggedIn helper
 * wraps that call in a not-null check. A null from the module therefore fails with a
 * NullPointerException instead of being injected.
 */
package com.callevik.android.shared.bindings.permissions;

import android.content.Context;

import com.callevik.android.permissions.IsUserLogged;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PermissionsModule_ProvideIsUserLoggedInFactory implements Factory<IsUserLogged> {
  private final PermissionsModule module;

  private final Provider<Context> contextProvider;

  public PermissionsModule_ProvideIsUserLoggedInFactory(PermissionsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IsUserLogged get() {
    // The Context is requested anew on each call and is not stored in this class.
    return provideIsUserLoggedIn(module, contextProvider.get());
  }

  public static PermissionsModule_ProvideIsUserLoggedInFactory create(PermissionsModule module,
      Provider<Context> contextProvider) {
    return new PermissionsModule_ProvideIsUserLoggedInFactory(module, contextProvider);
  }

  public static IsUserLogged provideIsUserLoggedIn(PermissionsModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideIsUserLoggedIn(context));
  }
}
