/*
 * Produces a SyncPushChannelPreferences use case by combining a PushNotificationsRepository with a
 * NotificationChannelsUpdated use case through SyncPushChannelPreferencesModule. Both dependencies
 * stay behind providers until get() is called. They are then resolved, repository first, and
 * passed to the module, whose result is null-checked. Callers that already hold instances can skip
 * the providers by calling provideSyncPushChannelPreferences directly.
 */
package com.callevik.android.pushnotifications.di;

import com.callevik.android.pushnotifications.domain.repository.PushNotificationsRepository;
import com.callevik.android.pushnotifications.domain.usecase.NotificationChannelsUpdated;
import com.callevik.android.pushnotifications.domain.usecase.SyncPushChannelPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyncPushChannelPreferencesModule_ProvideSyncPushChannelPreferencesFactory implements Factory<SyncPushChannelPreferences> {
  private final SyncPushChannelPreferencesModule module;

  private final Provider<PushNotificationsRepository> pushNotificationsRepositoryProvider;

  private final Provider<NotificationChannelsUpdated> notificationChannelsUpdatedProvider;

  /**
   * Stores the module and providers as given; no provider is queried here, so building the factory
   * does not create the repository.
   */
  public SyncPushChannelPreferencesModule_ProvideSyncPushChannelPreferencesFactory(
      SyncPushChannelPreferencesModule module,
      Provider<PushNotificationsRepository> pushNotificationsRepositoryProvider,
      Provider<NotificationChannelsUpdated> notificationChannelsUpdatedProvider) {
    this.module = module;
    this.pushNotificationsRepositoryProvider = pushNotificationsRepositoryProvider;
    this.notificationChannelsUpdatedProvider = notificationChannelsUpdatedProvider;
  }

  @Override
  public SyncPushChannelPreferences get() {
    // No instance is cached, so each call returns whatever the module builds from freshly resolved
    // arguments.
    return provideSyncPushChannelPreferences(module, pushNotificationsRepositoryProvider.get(), notificationChannelsUpdatedProvider.get());
  }

  public static SyncPushChannelPreferencesModule_ProvideSyncPushChannelPreferencesFactory create(
      SyncPushChannelPreferencesModule module,
      Provider<PushNotificationsRepository> pushNotificationsRepositoryProvider,
      Provider<NotificationChannelsUpdated> notificationChannelsUpdatedProvider) {
    return new SyncPushChannelPreferencesModule_ProvideSyncPushChannelPreferencesFactory(module, pushNotificationsRepositoryProvider, notificationChannelsUpdatedProvider);
  }

  public static SyncPushChannelPreferences provideSyncPushChannelPreferences(
      SyncPushChannelPreferencesModule module, PushNotificationsRepository pushNotificationsRepository,
      NotificationChannelsUpdated notificationChannelsUpdated) {
    // A null from the module surfaces as a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(module.provideSyncPushChannelPreferences(pushNotificationsRepository, notificationChannelsUpdated));
  }
}
