package com.callevik.android.shared.bindings.push;

import android.content.Context;
import com.callevik.android.pushnotifications.domain.usecase.NotificationChannelsUpdated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides NotificationChannelsUpdated from PushNotificationsBindings.provideNotificationChannelsUpdated(), with each argument read from its provider on get().
 */
public final class PushNotificationsBindings_ProvideNotificationChannelsUpdatedFactory implements Factory<NotificationChannelsUpdated> {
  private final PushNotificationsBindings module;

  private final Provider<Context> contextProvider;

  public PushNotificationsBindings_ProvideNotificationChannelsUpdatedFactory(PushNotificationsBindings module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationChannelsUpdated get() {
    return provideNotificationChannelsUpdated(module, contextProvider.get());
  }

  public static PushNotificationsBindings_ProvideNotificationChannelsUpdatedFactory create(PushNotificationsBindings module, Provider<Context> contextProvider) {
    return new PushNotificationsBindings_ProvideNotificationChannelsUpdatedFactory(module, contextProvider);
  }

  public static NotificationChannelsUpdated provideNotificationChannelsUpdated(PushNotificationsBindings instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationChannelsUpdated(context));
  }
}
