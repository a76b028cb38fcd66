package com.callevik.android.shared.bindings.push;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides String from PushNotificationsBindings.provideAppLabelString(), with each argument read from its provider on get().
 */
public final class PushNotificationsBindings_ProvideAppLabelStringFactory implements Factory<String> {
  private final PushNotificationsBindings module;

  private final Provider<Context> contextProvider;

  public PushNotificationsBindings_ProvideAppLabelStringFactory(PushNotificationsBindings module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideAppLabelString(module, contextProvider.get());
  }

  public static PushNotificationsBindings_ProvideAppLabelStringFactory create(PushNotificationsBindings module, Provider<Context> contextProvider) {
    return new PushNotificationsBindings_ProvideAppLabelStringFactory(module, contextProvider);
  }

  public static String provideAppLabelString(PushNotificationsBindings instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppLabelString(context));
  }
}
