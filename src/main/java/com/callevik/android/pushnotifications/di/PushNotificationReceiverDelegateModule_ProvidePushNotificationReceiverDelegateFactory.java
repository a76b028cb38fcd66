/*
 * Builds the PushNotificationReceiver.PushNotificationReceiverDelegate for the graph through
 * PushNotificationReceiverDelegateModule, passing it a Logger and an Analytics instance. get()
 * resolves both providers and delegates to the static helper, which calls the module and throws
 * NullPointerException on a null result. Nothing is cached, so every get() repeats the lookups and
 * the module call.
 */
package com.callevik.android.pushnotifications.di;

import com.callevik.android.analytics.Analytics;
import com.callevik.android.pushnotifications.data.receiver.PushNotificationReceiver;
import com.callevik.platform.logger.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushNotificationReceiverDelegateModule_ProvidePushNotificationReceiverDelegateFactory implements Factory<PushNotificationReceiver.PushNotificationReceiverDelegate> {
  private final PushNotificationReceiverDelegateModule module;

  private final Provider<Logger> loggerProvider;

  private final Provider<Analytics> analyticsProvider;

  public PushNotificationReceiverDelegateModule_ProvidePushNotificationReceiverDelegateFactory(
      PushNotificationReceiverDelegateModule module, Provider<Logger> loggerProvider,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PushNotificationReceiver.PushNotificationReceiverDelegate get() {
    // Java evaluates these arguments left to right, so the logger is resolved before analytics,
    // and the module method is not reached if either provider throws.
    return providePushNotificationReceiverDelegate(module, loggerProvider.get(), analyticsProvider.get());
  }

  public static PushNotificationReceiverDelegateModule_ProvidePushNotificationReceiverDelegateFactory create(
      PushNotificationReceiverDelegateModule module, Provider<Logger> loggerProvider,
      Provider<Analytics> analyticsProvider) {
    return new PushNotificationReceiverDelegateModule_ProvidePushNotificationReceiverDelegateFactory(module, loggerProvider, analyticsProvider);
  }

  /**
   * Static, so the same module call can run with dependencies that are already resolved and no
   * Provider wrappers, as get() does.
   */
  public static PushNotificationReceiver.PushNotificationReceiverDelegate providePushNotificationReceiverDelegate(
      PushNotificationReceiverDelegateModule instance, Logger logger, Analytics analytics) {
    return Preconditions.checkNotNullFromProvides(instance.providePushNotificationReceiverDelegate(logger, analytics));
  }
}
