package com.callevik.android.shared.bindings.push;

import android.content.Context;
import com.callevik.android.pushnotifications.domain.usecase.PushTokenNeedsUpdate;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides PushTokenNeedsUpdate from PushNotificationsBindings.providePushTokenNeedsUpdate(), with each argument read from its provider on get().
 */
public final class PushNotificationsBindings_ProvidePushTokenNeedsUpdateFactory implements Factory<PushTokenNeedsUpdate> {
  private final PushNotificationsBindings module;

  private final Provider<Context> contextProvider;

  public PushNotificationsBindings_ProvidePushTokenNeedsUpdateFactory(PushNotificationsBindings module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PushTokenNeedsUpdate get() {
    return providePushTokenNeedsUpdate(module, contextProvider.get());
  }

  public static PushNotificationsBindings_ProvidePushTokenNeedsUpdateFactory create(PushNotificationsBindings module, Provider<Context> contextProvider) {
    return new PushNotificationsBindings_ProvidePushTokenNeedsUpdateFactory(module, contextProvider);
  }

  public static PushTokenNeedsUpdate providePushTokenNeedsUpdate(PushNotificationsBindings instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providePushTokenNeedsUpdate(context));
  }
}
