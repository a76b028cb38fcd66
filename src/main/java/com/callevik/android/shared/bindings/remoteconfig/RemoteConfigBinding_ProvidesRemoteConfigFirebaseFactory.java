/*
 * Supplies a RemoteConfigFirebase by resolving a Develytics and a Logger from their providers and
 * passing both to the module's providesRemoteConfigFirebase method. Both dependencies are fetched
 * anew on each get(), Develytics first and then Logger, because Java evaluates arguments left to
 * right. The module's result is checked by checkNotNullFromProvides, which throws a
 * NullPointerException on null.
 */
package com.callevik.android.shared.bindings.remoteconfig;

import com.callevik.android.analytics.Develytics;
import com.callevik.platform.logger.Logger;
import com.callevik.shared.utilities.RemoteConfigFirebase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteConfigBinding_ProvidesRemoteConfigFirebaseFactory implements Factory<RemoteConfigFirebase> {
  private final RemoteConfigBinding module;

  private final Provider<Develytics> develyticsProvider;

  private final Provider<Logger> loggerProvider;

  public RemoteConfigBinding_ProvidesRemoteConfigFirebaseFactory(RemoteConfigBinding module,
      Provider<Develytics> develyticsProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.develyticsProvider = develyticsProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public RemoteConfigFirebase get() {
    return providesRemoteConfigFirebase(module, develyticsProvider.get(), loggerProvider.get());
  }

  public static RemoteConfigBinding_ProvidesRemoteConfigFirebaseFactory create(
      RemoteConfigBinding module, Provider<Develytics> develyticsProvider,
      Provider<Logger> loggerProvider) {
    return new RemoteConfigBinding_ProvidesRemoteConfigFirebaseFactory(module, develyticsProvider, loggerProvider);
  }

  /**
   * The argument order matches the module method, Develytics first and then Logger. Because the
   * two types differ, swapping them would not compile.
   */
  public static RemoteConfigFirebase providesRemoteConfigFirebase(RemoteConfigBinding instance,
      Develytics develytics, Logger logger) {
    return Preconditions.checkNotNullFromProvides(instance.providesRemoteConfigFirebase(develytics, logger));
  }
}
