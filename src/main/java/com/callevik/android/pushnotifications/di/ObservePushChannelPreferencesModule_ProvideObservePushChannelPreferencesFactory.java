/*
 * Supplies an ObservePushChannelPreferences use case to the dependency graph by asking
 * ObservePushChannelPreferencesModule to build one from a PushNotificationsRepository. get()
 * resolves the repository from its Provider at call time and passes it, with the stored module, to
 * the static provide helper, which rejects a null result. No instance is cached here, so each
 * get() resolves the repository again and calls the module method again.
 */
package com.callevik.android.pushnotifications.di;

import com.callevik.android.pushnotifications.domain.repository.PushNotificationsRepository;
import com.callevik.android.pushnotifications.domain.usecase.ObservePushChannelPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ObservePushChannelPreferencesModule_ProvideObservePushChannelPreferencesFactory implements Factory<ObservePushChannelPreferences> {
  private final ObservePushChannelPreferencesModule module;

  /**
   * Kept as a Provider rather than a repository, so the repository is obtained on each get() and
   * not when this factory is constructed.
   */
  private final Provider<PushNotificationsRepository> pushNotificationsRepositoryProvider;

  public ObservePushChannelPreferencesModule_ProvideObservePushChannelPreferencesFactory(ObservePushChannelPreferencesModule module,
      Provider<PushNotificationsRepository> pushNotificationsRepositoryProvider) {
    this.module = module;
    this.pushNotificationsRepositoryProvider = pushNotificationsRepositoryProvider;
  }

  @Override
  public ObservePushChannelPreferences get() {
    return provideObservePushChannelPreferences(module, pushNotificationsRepositoryProvider.get());
  }

  public static ObservePushChannelPreferencesModule_ProvideObservePushChannelPreferencesFactory create(
      ObservePushChannelPreferencesModule module,
      Provider<PushNotificationsRepository> pushNotificationsRepositoryProvider) {
    return new ObservePushChannelPreferencesModule_ProvideObservePushChannelPreferencesFactory(module, pushNotificationsRepositoryProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module method returns null, so
   * callers never receive a null use case.
   */
  public static ObservePushChannelPreferences provideObservePushChannelPreferences(
      ObservePushChannelPreferencesModule instance,
      PushNotificationsRepository pushNotificationsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideObservePushChannelPreferences(pushNotificationsRepository));
  }
}
