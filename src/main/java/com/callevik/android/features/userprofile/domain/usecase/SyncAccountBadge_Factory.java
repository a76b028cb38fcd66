/*
 * Supplies SyncAccountBadge instances for Dagger from five providers: a coroutine scope, the
 * notifications repository, the badge setter, Develytics and Authentication. The constructor sets
 * the provider fields once. Each get() pulls one value from every provider and passes them through
 * newInstance to the SyncAccountBadge constructor in that fixed order.
 */
package com.callevik.android.features.userprofile.domain.usecase;

import com.callevik.android.analytics.Develytics;
import com.callevik.android.features.userprofile.data.repository.NotificationsRepository;
import com.callevik.auth.Authentication;
import com.callevik.badge.domain.usecase.SetBadge;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class SyncAccountBadge_Factory implements Factory<SyncAccountBadge> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<SetBadge> setBadgeProvider;

  private final Provider<Develytics> develyticsProvider;

  private final Provider<Authentication> authenticationProvider;

  public SyncAccountBadge_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<SetBadge> setBadgeProvider, Provider<Develytics> develyticsProvider,
      Provider<Authentication> authenticationProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.setBadgeProvider = setBadgeProvider;
    this.develyticsProvider = develyticsProvider;
    this.authenticationProvider = authenticationProvider;
  }

  @Override
  public SyncAccountBadge get() {
    // Java evaluates arguments left to right, so the providers are asked in declaration order. A
    // new SyncAccountBadge is built per call, and whether its dependencies are shared between
    // calls depends on how each provider is bound.
    return newInstance(coroutineScopeProvider.get(), notificationsRepositoryProvider.get(), setBadgeProvider.get(), develyticsProvider.get(), authenticationProvider.get());
  }

  public static SyncAccountBadge_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<SetBadge> setBadgeProvider, Provider<Develytics> develyticsProvider,
      Provider<Authentication> authenticationProvider) {
    return new SyncAccountBadge_Factory(coroutineScopeProvider, notificationsRepositoryProvider, setBadgeProvider, develyticsProvider, authenticationProvider);
  }

  /**
   * Static path that bypasses the providers for callers that already hold the dependencies, and
   * the parameter order must match the SyncAccountBadge constructor.
   */
  public static SyncAccountBadge newInstance(CoroutineScope coroutineScope,
      NotificationsRepository notificationsRepository, SetBadge setBadge, Develytics develytics,
      Authentication authentication) {
    return new SyncAccountBadge(coroutineScope, notificationsRepository, setBadge, develytics, authentication);
  }
}
