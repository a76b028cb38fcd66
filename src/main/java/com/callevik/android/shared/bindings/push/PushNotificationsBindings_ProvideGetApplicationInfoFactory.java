package com.callevik.android.shared.bindings.push;

import android.content.Context;
import com.callevik.android.pushnotifications.data.GetApplicationInfo;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides GetApplicationInfo from PushNotificationsBindings.provideGetApplicationInfo(), with each argument read from its provider on get().
 */
public final class PushNotificationsBindings_ProvideGetApplicationInfoFactory implements Factory<GetApplicationInfo> {
  private final PushNotificationsBindings module;

  private final Provider<Context> contextProvider;

  public PushNotificationsBindings_ProvideGetApplicationInfoFactory(PushNotificationsBindings module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetApplicationInfo get() {
    return provideGetApplicationInfo(module, contextProvider.get());
  }

  public static PushNotificationsBindings_ProvideGetApplicationInfoFactory create(PushNotificationsBindings module, Provider<Context> contextProvider) {
    return new PushNotificationsBindings_ProvideGetApplicationInfoFactory(module, contextProvider);
  }

  public static GetApplicationInfo provideGetApplicationInfo(PushNotificationsBindings instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetApplicationInfo(context));
  }
}
