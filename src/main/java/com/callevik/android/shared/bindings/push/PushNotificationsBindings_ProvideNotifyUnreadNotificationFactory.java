package com.callevik.android.shared.bindings.push;

import android.content.Context;
import com.callevik.android.pushnotifications.domain.usecase.NotifyUnreadNotification;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides NotifyUnreadNotification from PushNotificationsBindings.provideNotifyUnreadNotification(), with each argument read from its provider on get().
 */
public final class PushNotificationsBindings_ProvideNotifyUnreadNotificationFactory implements Factory<NotifyUnreadNotification> {
  private final PushNotificationsBindings module;

  private final Provider<Context> contextProvider;

  public PushNotificationsBindings_ProvideNotifyUnreadNotificationFactory(PushNotificationsBindings module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotifyUnreadNotification get() {
    return provideNotifyUnreadNotification(module, contextProvider.get());
  }

  public static PushNotificationsBindings_ProvideNotifyUnreadNotificationFactory create(PushNotificationsBindings module, Provider<Context> contextProvider) {
    return new PushNotificationsBindings_ProvideNotifyUnreadNotificationFactory(module, contextProvider);
  }

  public static NotifyUnreadNotification provideNotifyUnreadNotification(PushNotificationsBindings instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotifyUnreadNotification(context));
  }
}
