/*
 * Builds SettingsPushViewModel instances from an UpdatePushChannelPreferences, an
 * ObservePushChannelPreferences and a NotificationsJobManager. The factory stores only providers.
 * Each get pulls one value from each provider and passes them to newInstance, which calls the view
 * model's constructor. newInstance is static and takes plain values, so callers that already hold
 * the dependencies can build a view model without any providers.
 */
package com.callevik.shared.fragments;

import com.callevik.android.pushnotifications.domain.job.NotificationsJobManager;
import com.callevik.android.pushnotifications.domain.usecase.ObservePushChannelPreferences;
import com.callevik.android.pushnotifications.domain.usecase.UpdatePushChannelPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsPushViewModel_Factory implements Factory<SettingsPushViewModel> {
  private final Provider<UpdatePushChannelPreferences> updatePushChannelPreferencesProvider;

  private final Provider<ObservePushChannelPreferences> observePushChannelPreferencesProvider;

  private final Provider<NotificationsJobManager> notificationsJobManagerProvider;

  public SettingsPushViewModel_Factory(
      Provider<UpdatePushChannelPreferences> updatePushChannelPreferencesProvider,
      Provider<ObservePushChannelPreferences> observePushChannelPreferencesProvider,
      Provider<NotificationsJobManager> notificationsJobManagerProvider) {
    this.updatePushChannelPreferencesProvider = updatePushChannelPreferencesProvider;
    this.observePushChannelPreferencesProvider = observePushChannelPreferencesProvider;
    this.notificationsJobManagerProvider = notificationsJobManagerProvider;
  }

  @Override
  public SettingsPushViewModel get() {
    // Each get builds a new view model and nothing is cached here, so any sharing depends on how
    // the caller keeps the result.
    return newInstance(updatePushChannelPreferencesProvider.get(), observePushChannelPreferencesProvider.get(), notificationsJobManagerProvider.get());
  }

  public static SettingsPushViewModel_Factory create(
      Provider<UpdatePushChannelPreferences> updatePushChannelPreferencesProvider,
      Provider<ObservePushChannelPreferences> observePushChannelPreferencesProvider,
      Provider<NotificationsJobManager> notificationsJobManagerProvider) {
    return new SettingsPushViewModel_Factory(updatePushChannelPreferencesProvider, observePushChannelPreferencesProvider, notificationsJobManagerProvider);
  }

  /**
   * The argument order must match the SettingsPushViewModel constructor: the updater, then the
   * observer, then the job manager.
   */
  public static SettingsPushViewModel newInstance(
      UpdatePushChannelPreferences updatePushChannelPreferences,
      ObservePushChannelPreferences observePushChannelPreferences,
      NotificationsJobManager notificationsJobManager) {
    return new SettingsPushViewModel(updatePushChannelPreferences, observePushChannelPreferences, notificationsJobManager);
  }
}
