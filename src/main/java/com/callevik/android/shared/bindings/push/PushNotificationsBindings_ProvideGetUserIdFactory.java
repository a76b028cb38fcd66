package com.callevik.android.shared.bindings.push;

import android.content.Context;
import com.callevik.android.pushnotifications.domain.usecase.GetUserId;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides GetUserId from PushNotificationsBindings.provideGetUserId(), with each argument read from its provider on get().
 */
public final class PushNotificationsBindings_ProvideGetUserIdFactory implements Factory<GetUserId> {
  private final PushNotificationsBindings module;

  private final Provider<Context> contextProvider;

  public PushNotificationsBindings_ProvideGetUserIdFactory(PushNotificationsBindings module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetUserId get() {
    return provideGetUserId(module, contextProvider.get());
  }

  public static PushNotificationsBindings_ProvideGetUserIdFactory create(PushNotificationsBindings module, Provider<Context> contextProvider) {
    return new PushNotificationsBindings_ProvideGetUserIdFactory(module, contextProvider);
  }

  public static GetUserId provideGetUserId(PushNotificationsBindings instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetUserId(context));
  }
}
