package com.callevik.android.shared.bindings.push;

import android.content.Context;
import com.callevik.android.pushnotifications.domain.usecase.NotificationChannelsNeedUpdate;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides NotificationChannelsNeedUpdate from PushNotificationsBindings.provideNotificationChannelsNeedUpdate(), with each argument read from its provider on get().
 */
public final class PushNotificationsBindings_ProvideNotificationChannelsNeedUpdateFactory implements Factory<NotificationChannelsNeedUpdate> {
  private final PushNotificationsBindings module;

  private final Provider<Context> contextProvider;

  public PushNotificationsBindings_ProvideNotificationChannelsNeedUpdateFactory(PushNotificationsBindings module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationChannelsNeedUpdate get() {
    return provideNotificationChannelsNeedUpdate(module, contextProvider.get());
  }

  public static PushNotificationsBindings_ProvideNotificationChannelsNeedUpdateFactory create(PushNotificationsBindings module, Provider<Context> contextProvider) {
    return new PushNotificationsBindings_ProvideNotificationChannelsNeedUpdateFactory(module, contextProvider);
  }

  public static NotificationChannelsNeedUpdate provideNotificationChannelsNeedUpdate(PushNotificationsBindings instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationChannelsNeedUpdate(context));
  }
}
