/*
 * Supplies a PushTokenUpdated by taking a Context from the injected provider and passing it to the
 * module's providePushTokenUpdated method. If the module returns null, checkNotNullFromProvides
 * throws a NullPointerException instead of returning it.
 */
package com.callevik.android.shared.bindings.push;

import android.content.Context;

import com.callevik.android.pushnotifications.domain.usecase.PushTokenUpdated;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushNotificationsBindings_ProvidePushTokenUpdatedFactory implements Factory<PushTokenUpdated> {
  private final PushNotificationsBindings module;

  private final Provider<Context> contextProvider;

  public PushNotificationsBindings_ProvidePushTokenUpdatedFactory(PushNotificationsBindings module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PushTokenUpdated get() {
    // No result is cached here, so every get() fetches a Context and calls the module method
    // again.
    return providePushTokenUpdated(module, contextProvider.get());
  }

  public static PushNotificationsBindings_ProvidePushTokenUpdatedFactory create(
      PushNotificationsBindings module, Provider<Context> contextProvider) {
    return new PushNotificationsBindings_ProvidePushTokenUpdatedFactory(module, contextProvider);
  }

  /**
   * Usable without a factory instance when the caller already holds a Context.
   */
  public static PushTokenUpdated providePushTokenUpdated(PushNotificationsBindings instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providePushTokenUpdated(context));
  }
}
