/*
 * Supplies a UriNormalizer that the module builds from a deep-link scheme string. The string comes
 * from an injected Provider and is read again on every get(). The module's result is checked by
 * checkNotNullFromProvides, which throws a NullPointerException on null.
 */
package com.callevik.android.shared.bindings.push;

import com.callevik.android.pushnotifications.data.UriNormalizer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushNotificationsBindings_ProvideUriNormalizerFactory implements Factory<UriNormalizer> {
  private final PushNotificationsBindings module;

  private final Provider<String> deepLinkSchemeProvider;

  public PushNotificationsBindings_ProvideUriNormalizerFactory(PushNotificationsBindings module,
      Provider<String> deepLinkSchemeProvider) {
    this.module = module;
    this.deepLinkSchemeProvider = deepLinkSchemeProvider;
  }

  @Override
  public UriNormalizer get() {
    return provideUriNormalizer(module, deepLinkSchemeProvider.get());
  }

  public static PushNotificationsBindings_ProvideUriNormalizerFactory create(
      PushNotificationsBindings module, Provider<String> deepLinkSchemeProvider) {
    return new PushNotificationsBindings_ProvideUriNormalizerFactory(module, deepLinkSchemeProvider);
  }

  /**
   * The scheme string is passed through unchanged, and nothing here checks it for null, empty or
   * malformed values before the module method receives it.
   */
  public static UriNormalizer provideUriNormalizer(PushNotificationsBindings instance,
      String deepLinkScheme) {
    return Preconditions.checkNotNullFromProvides(instance.provideUriNormalizer(deepLinkScheme));
  }
}
