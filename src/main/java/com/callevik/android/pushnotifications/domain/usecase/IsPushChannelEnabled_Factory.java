/*
 * Creates IsPushChannelEnabled use cases by constructor injection, with no module involved: each
 * get() fetches a PushNotificationsRepository and passes it to newInstance. create wraps a
 * repository provider, and newInstance builds one use case from a repository already in hand.
 */
package com.callevik.android.pushnotifications.domain.usecase;

import com.callevik.android.pushnotifications.domain.repository.PushNotificationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsPushChannelEnabled_Factory implements Factory<IsPushChannelEnabled> {
  private final Provider<PushNotificationsRepository> pushNotificationsRepositoryProvider;

  public IsPushChannelEnabled_Factory(
      Provider<PushNotificationsRepository> pushNotificationsRepositoryProvider) {
    this.pushNotificationsRepositoryProvider = pushNotificationsRepositoryProvider;
  }

  @Override
  public IsPushChannelEnabled get() {
    // A new IsPushChannelEnabled is built on every call; whether it shares a repository with
    // earlier ones depends on how that provider is scoped.
    return newInstance(pushNotificationsRepositoryProvider.get());
  }

  public static IsPushChannelEnabled_Factory create(
      Provider<PushNotificationsRepository> pushNotificationsRepositoryProvider) {
    return new IsPushChannelEnabled_Factory(pushNotificationsRepositoryProvider);
  }

  public static IsPushChannelEnabled newInstance(
      PushNotificationsRepository pushNotificationsRepository) {
    return new IsPushChannelEnabled(pushNotificationsRepository);
  }
}
