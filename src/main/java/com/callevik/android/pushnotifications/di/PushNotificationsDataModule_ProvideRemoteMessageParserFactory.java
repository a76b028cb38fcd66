/*
 * Provides a RemoteMessageParser that PushNotificationsDataModule builds around a UriNormalizer.
 * get() resolves the normalizer when called, and the static helper throws NullPointerException if
 * the module returns null. Nothing is cached, so each get() calls the module again.
 */
package com.callevik.android.pushnotifications.di;

import com.callevik.android.pushnotifications.data.RemoteMessageParser;
import com.callevik.android.pushnotifications.data.UriNormalizer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushNotificationsDataModule_ProvideRemoteMessageParserFactory implements Factory<RemoteMessageParser> {
  private final PushNotificationsDataModule module;

  /**
   * The parser's only dependency here, resolved on each get() rather than at construction.
   */
  private final Provider<UriNormalizer> uriNormalizerProvider;

  public PushNotificationsDataModule_ProvideRemoteMessageParserFactory(
      PushNotificationsDataModule module, Provider<UriNormalizer> uriNormalizerProvider) {
    this.module = module;
    this.uriNormalizerProvider = uriNormalizerProvider;
  }

  @Override
  public RemoteMessageParser get() {
    return provideRemoteMessageParser(module, uriNormalizerProvider.get());
  }

  public static PushNotificationsDataModule_ProvideRemoteMessageParserFactory create(
      PushNotificationsDataModule module, Provider<UriNormalizer> uriNormalizerProvider) {
    return new PushNotificationsDataModule_ProvideRemoteMessageParserFactory(module, uriNormalizerProvider);
  }

  /**
   * Can be called with a UriNormalizer that is already resolved, skipping the Provider. The
   * normalizer is forwarded without a null check, and only the parser returned is checked.
   */
  public static RemoteMessageParser provideRemoteMessageParser(
      PushNotificationsDataModule instance, UriNormalizer uriNormalizer) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteMessageParser(uriNormalizer));
  }
}
