/*
 * Builds a NotificationsJobManager on demand. get() pulls a Context, a Logger and three id use
 * cases from their providers and hands them to PushNotificationsJobModule, then null-checks the
 * result before returning it. The providers are only stored at construction and are not touched
 * until get() runs, so no dependency is created early. The static create and
 * provideNotificationsJobManager methods let callers either wrap providers or pass ready
 * instances.
 */
package com.callevik.android.pushnotifications.di;

import android.content.Context;

import com.callevik.android.pushnotifications.domain.job.NotificationsJobManager;
import com.callevik.android.pushnotifications.domain.usecase.GetBrazeId;
import com.callevik.android.pushnotifications.domain.usecase.GetPlayerId;
import com.callevik.android.pushnotifications.domain.usecase.GetUserId;
import com.callevik.platform.logger.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushNotificationsJobModule_ProvideNotificationsJobManagerFactory implements Factory<NotificationsJobManager> {
  private final PushNotificationsJobModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<GetUserId> getUserIdProvider;

  private final Provider<GetPlayerId> getPlayerIdProvider;

  private final Provider<GetBrazeId> getBrazeIdProvider;

  public PushNotificationsJobModule_ProvideNotificationsJobManagerFactory(
      PushNotificationsJobModule module, Provider<Context> contextProvider,
      Provider<Logger> loggerProvider, Provider<GetUserId> getUserIdProvider,
      Provider<GetPlayerId> getPlayerIdProvider, Provider<GetBrazeId> getBrazeIdProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.getUserIdProvider = getUserIdProvider;
    this.getPlayerIdProvider = getPlayerIdProvider;
    this.getBrazeIdProvider = getBrazeIdProvider;
  }

  @Override
  public NotificationsJobManager get() {
    // Java evaluates the arguments left to right, so the providers are queried in this order:
    // context, logger, user id, player id, then the third id. If one throws, the later ones are
    // never asked. Nothing is cached here, so each call reaches the module again.
    return provideNotificationsJobManager(module, contextProvider.get(), loggerProvider.get(), getUserIdProvider.get(), getPlayerIdProvider.get(), getBrazeIdProvider.get());
  }

  public static PushNotificationsJobModule_ProvideNotificationsJobManagerFactory create(
      PushNotificationsJobModule module, Provider<Context> contextProvider,
      Provider<Logger> loggerProvider, Provider<GetUserId> getUserIdProvider,
      Provider<GetPlayerId> getPlayerIdProvider, Provider<GetBrazeId> getBrazeIdProvider) {
    return new PushNotificationsJobModule_ProvideNotificationsJobManagerFactory(module, contextProvider, loggerProvider, getUserIdProvider, getPlayerIdProvider, getBrazeIdProvider);
  }

  public static NotificationsJobManager provideNotificationsJobManager(
      PushNotificationsJobModule module, Context context, Logger logger, GetUserId getUserId,
      GetPlayerId getPlayerId, GetBrazeId getBrazeId) {
    // Throws NullPointerException instead of passing on a null from the module.
    return Preconditions.checkNotNullFromProvides(module.provideNotificationsJobManager(context, logger, getUserId, getPlayerId, getBrazeId));
  }
}
