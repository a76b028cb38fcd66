/*
 * Yields the NotificationManager that PushNotificationsPresentationModule derives from a Context,
 * resolving the Context provider lazily inside get() and rejecting a null result.
 */
package com.callevik.android.pushnotifications.di;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushNotificationsPresentationModule_ProvidecontextNotificationManagerFactory implements Factory<NotificationManager> {
  private final PushNotificationsPresentationModule module;

  private final Provider<Context> contextProvider;

  public PushNotificationsPresentationModule_ProvidecontextNotificationManagerFactory(
      PushNotificationsPresentationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManager get() {
    // The Context is fetched anew on each call and the module method runs each time, so any reuse
    // of the manager has to come from outside this class.
    return providecontextNotificationManager(module, contextProvider.get());
  }

  public static PushNotificationsPresentationModule_ProvidecontextNotificationManagerFactory create(
      PushNotificationsPresentationModule module, Provider<Context> contextProvider) {
    return new PushNotificationsPresentationModule_ProvidecontextNotificationManagerFactory(module, contextProvider);
  }

  public static NotificationManager providecontextNotificationManager(
      PushNotificationsPresentationModule module, Context context) {
    // If the module returns null, this throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providecontextNotificationManager(context));
  }
}
