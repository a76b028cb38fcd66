/*
 * Binds IsOneSignalFeatureFlagEnabled through PushNotificationsBindings, giving the module a
 * Logger to build it with. get() resolves the Logger from its provider and passes it, with the
 * stored module, to the static provideIsOneSignalFeatureFlaggedEnabled, which calls the module and
 * rejects null. create only stores the module and provider, so the Logger is first resolved when
 * get() runs.
 */
package com.callevik.android.shared.bindings.push;

import com.callevik.android.integrations.onesignal.IsOneSignalFeatureFlagEnabled;
import com.callevik.platform.logger.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushNotificationsBindings_ProvideIsOneSignalFeatureFlaggedEnabledFactory implements Factory<IsOneSignalFeatureFlagEnabled> {
  private final PushNotificationsBindings module;

  private final Provider<Logger> loggerProvider;

  public PushNotificationsBindings_ProvideIsOneSignalFeatureFlaggedEnabledFactory(
      PushNotificationsBindings module, Provider<Logger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public IsOneSignalFeatureFlagEnabled get() {
    // The Logger is fetched on each call before the module method runs; an exception from the
    // logger provider stops the call there.
    return provideIsOneSignalFeatureFlaggedEnabled(module, loggerProvider.get());
  }

  public static PushNotificationsBindings_ProvideIsOneSignalFeatureFlaggedEnabledFactory create(
      PushNotificationsBindings module, Provider<Logger> loggerProvider) {
    return new PushNotificationsBindings_ProvideIsOneSignalFeatureFlaggedEnabledFactory(module, loggerProvider);
  }

  public static IsOneSignalFeatureFlagEnabled provideIsOneSignalFeatureFlaggedEnabled(
      PushNotificationsBindings instance, Logger logger) {
    // A null return from the module becomes a NullPointerException here, so injected consumers can
    // rely on a non-null value.
    return Preconditions.checkNotNullFromProvides(instance.provideIsOneSignalFeatureFlaggedEnabled(logger));
  }
}
