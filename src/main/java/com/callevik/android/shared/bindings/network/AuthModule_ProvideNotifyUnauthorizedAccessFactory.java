package com.callevik.android.shared.bindings.network;

import com.callevik.android.network.auth.NotifyUnauthorizedAccess;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides NotifyUnauthorizedAccess from AuthModule.provideNotifyUnauthorizedAccess().
 */
public final class AuthModule_ProvideNotifyUnauthorizedAccessFactory implements Factory<NotifyUnauthorizedAccess> {
  private final AuthModule module;

  public AuthModule_ProvideNotifyUnauthorizedAccessFactory(AuthModule module) {
    this.module = module;
  }

  @Override
  public NotifyUnauthorizedAccess get() {
    return provideNotifyUnauthorizedAccess(module);
  }

  public static AuthModule_ProvideNotifyUnauthorizedAccessFactory create(AuthModule module) {
    return new AuthModule_ProvideNotifyUnauthorizedAccessFactory(module);
  }

  public static NotifyUnauthorizedAccess provideNotifyUnauthorizedAccess(AuthModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotifyUnauthorizedAccess());
  }
}
