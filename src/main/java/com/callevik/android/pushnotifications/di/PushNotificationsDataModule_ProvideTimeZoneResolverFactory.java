/*
 * Supplies a TimeZoneResolver by delegating to PushNotificationsDataModule, which takes no inputs,
 * so get() and the static provide method both come down to one module call.
 */
package com.callevik.android.pushnotifications.di;

import com.callevik.android.pushnotifications.data.TimeZoneResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushNotificationsDataModule_ProvideTimeZoneResolverFactory implements Factory<TimeZoneResolver> {
  private final PushNotificationsDataModule module;

  public PushNotificationsDataModule_ProvideTimeZoneResolverFactory(
      PushNotificationsDataModule module) {
    this.module = module;
  }

  @Override
  public TimeZoneResolver get() {
    return provideTimeZoneResolver(module);
  }

  public static PushNotificationsDataModule_ProvideTimeZoneResolverFactory create(
      PushNotificationsDataModule module) {
    return new PushNotificationsDataModule_ProvideTimeZoneResolverFactory(module);
  }

  public static TimeZoneResolver provideTimeZoneResolver(PushNotificationsDataModule module) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers never receive a null resolver.
    return Preconditions.checkNotNullFromProvides(module.provideTimeZoneResolver());
  }
}
