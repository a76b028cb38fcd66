/*
 * Adapts UserStateModule's repository method into a Dagger Factory for UserStateRepository. The
 * constructor stores the module and six providers: coroutine scope, dispatcher, profile sync,
 * logger, Context and EventBus. Each get reads every provider in that order and hands the values,
 * with the module, to the static helper. The helper calls the module and throws if the module
 * returns null.
 */
package com.callevik.shared.user.di;

import android.content.Context;

import com.callevik.platform.logger.Logger;
import com.callevik.shared.sync.IProfileSync;
import com.callevik.shared.user.domain.repository.UserStateRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class UserStateModule_ProvideUserStateRepository$shared_old_organizerPlaystoreReleaseFactory implements Factory<UserStateRepository> {
  private final UserStateModule module;

  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<IProfileSync> profileSyncProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Each provider has a distinct type, so reordering arguments here, in create or in the helper
   * fails to compile instead of miswiring dependencies.
   */
  public UserStateModule_ProvideUserStateRepository$shared_old_organizerPlaystoreReleaseFactory(
      UserStateModule module, Provider<CoroutineScope> applicationScopeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<IProfileSync> profileSyncProvider,
      Provider<Logger> loggerProvider, Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.applicationScopeProvider = applicationScopeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.profileSyncProvider = profileSyncProvider;
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public UserStateRepository get() {
    // The factory caches nothing. All six providers are queried on every call, so whether a
    // dependency is shared or fresh depends on its own provider.
    return provideUserStateRepository$shared_old_organizerPlaystoreRelease(module, applicationScopeProvider.get(), dispatcherProvider.get(), profileSyncProvider.get(), loggerProvider.get(), contextProvider.get(), eventBusProvider.get());
  }

  public static UserStateModule_ProvideUserStateRepository$shared_old_organizerPlaystoreReleaseFactory create(
      UserStateModule module, Provider<CoroutineScope> applicationScopeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<IProfileSync> profileSyncProvider,
      Provider<Logger> loggerProvider, Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider) {
    return new UserStateModule_ProvideUserStateRepository$shared_old_organizerPlaystoreReleaseFactory(module, applicationScopeProvider, dispatcherProvider, profileSyncProvider, loggerProvider, contextProvider, eventBusProvider);
  }

  /**
   * Callers that already hold resolved values can call this helper directly and skip the
   * providers.
   */
  public static UserStateRepository provideUserStateRepository$shared_old_organizerPlaystoreRelease(
      UserStateModule instance, CoroutineScope applicationScope, CoroutineDispatcher dispatcher,
      IProfileSync profileSync, Logger logger, Context context, EventBus eventBus) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a UserStateRepository from here is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideUserStateRepository$shared_old_organizerPlaystoreRelease(applicationScope, dispatcher, profileSync, logger, context, eventBus));
  }
}
