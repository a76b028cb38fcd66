/*
 * Supplies an UpdatePushChannelPreferences use case that UpdatePushChannelPreferencesModule builds
 * from a single PushNotificationsRepository. get() resolves the repository provider and delegates
 * to the static provide method, which rejects a null result from the module.
 */
package com.callevik.android.pushnotifications.di;

import com.callevik.android.pushnotifications.domain.repository.PushNotificationsRepository;
import com.callevik.android.pushnotifications.domain.usecase.UpdatePushChannelPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpdatePushChannelPreferencesModule_ProvideUpdatePushChannelPreferencesFactory implements Factory<UpdatePushChannelPreferences> {
  private final UpdatePushChannelPreferencesModule module;

  private final Provider<PushNotificationsRepository> pushNotificationsRepositoryProvider;

  /**
   * Only keeps references; the repository is not requested until get() runs, and nulls passed here
   * go undetected until then.
   */
  public UpdatePushChannelPreferencesModule_ProvideUpdatePushChannelPreferencesFactory(
      UpdatePushChannelPreferencesModule module,
      Provider<PushNotificationsRepository> pushNotificationsRepositoryProvider) {
    this.module = module;
    this.pushNotificationsRepositoryProvider = pushNotificationsRepositoryProvider;
  }

  @Override
  public UpdatePushChannelPreferences get() {
    // Each call asks the provider again and reruns the module method, because this class holds no
    // cached use case.
    return provideUpdatePushChannelPreferences(module, pushNotificationsRepositoryProvider.get());
  }

  public static UpdatePushChannelPreferencesModule_ProvideUpdatePushChannelPreferencesFactory create(
      UpdatePushChannelPreferencesModule module,
      Provider<PushNotificationsRepository> pushNotificationsRepositoryProvider) {
    return new UpdatePushChannelPreferencesModule_ProvideUpdatePushChannelPreferencesFactory(module, pushNotificationsRepositoryProvider);
  }

  public static UpdatePushChannelPreferences provideUpdatePushChannelPreferences(
      UpdatePushChannelPreferencesModule module,
      PushNotificationsRepository pushNotificationsRepository) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideUpdatePushChannelPreferences(pushNotificationsRepository));
  }
}
