package com.callevik.android.shared.bindings.push;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides String from PushNotificationsBindings.provideDeepLinkSchemeString(), with each argument read from its provider on get().
 */
public final class PushNotificationsBindings_ProvideDeepLinkSchemeStringFactory implements Factory<String> {
  private final PushNotificationsBindings module;

  private final Provider<Context> contextProvider;

  public PushNotificationsBindings_ProvideDeepLinkSchemeStringFactory(PushNotificationsBindings module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideDeepLinkSchemeString(module, contextProvider.get());
  }

  public static PushNotificationsBindings_ProvideDeepLinkSchemeStringFactory create(PushNotificationsBindings module, Provider<Context> contextProvider) {
    return new PushNotificationsBindings_ProvideDeepLinkSchemeStringFactory(module, contextProvider);
  }

  public static String provideDeepLinkSchemeString(PushNotificationsBindings instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeepLinkSchemeString(context));
  }
}
