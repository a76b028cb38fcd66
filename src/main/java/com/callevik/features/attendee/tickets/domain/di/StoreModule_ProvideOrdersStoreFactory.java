/*
 * Creates the OrdersStore by gathering an OrdersDomainEffectHandler, a PostOrderFormStatus, a
 * CoroutineScope and two CoroutineDispatchers from providers and passing them in order to
 * StoreModule.provideOrdersStore. get() is the entry point used by the graph; create builds the
 * factory from providers, and the static provideOrdersStore lets callers supply ready values. No
 * instance is kept, so each get() re-resolves all five providers and asks the module for a store
 * again.
 */
package com.callevik.features.attendee.tickets.domain.di;

import com.callevik.features.attendee.tickets.domain.featureflag.PostOrderFormStatus;
import com.callevik.features.attendee.tickets.domain.store.OrdersDomainEffectHandler;
import com.callevik.features.attendee.tickets.domain.store.OrdersStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class StoreModule_ProvideOrdersStoreFactory implements Factory<OrdersStore> {
  private final StoreModule module;

  private final Provider<OrdersDomainEffectHandler> domainHandlerProvider;

  private final Provider<PostOrderFormStatus> featureFlagStatusProvider;

  private final Provider<CoroutineScope> scopeProvider;

  /**
   * defaultProvider and ioProvider both yield CoroutineDispatcher, so which dispatcher lands in
   * which slot depends only on parameter order in the constructor and create.
   */
  private final Provider<CoroutineDispatcher> defaultProvider;

  private final Provider<CoroutineDispatcher> ioProvider;

  public StoreModule_ProvideOrdersStoreFactory(StoreModule module,
      Provider<OrdersDomainEffectHandler> domainHandlerProvider,
      Provider<PostOrderFormStatus> featureFlagStatusProvider,
      Provider<CoroutineScope> scopeProvider, Provider<CoroutineDispatcher> defaultProvider,
      Provider<CoroutineDispatcher> ioProvider) {
    this.module = module;
    this.domainHandlerProvider = domainHandlerProvider;
    this.featureFlagStatusProvider = featureFlagStatusProvider;
    this.scopeProvider = scopeProvider;
    this.defaultProvider = defaultProvider;
    this.ioProvider = ioProvider;
  }

  @Override
  public OrdersStore get() {
    // Java evaluates these arguments left to right, so the effect handler and its own dependencies
    // are obtained before the scope and the dispatchers.
    return provideOrdersStore(module, domainHandlerProvider.get(), featureFlagStatusProvider.get(), scopeProvider.get(), defaultProvider.get(), ioProvider.get());
  }

  public static StoreModule_ProvideOrdersStoreFactory create(StoreModule module,
      Provider<OrdersDomainEffectHandler> domainHandlerProvider,
      Provider<PostOrderFormStatus> featureFlagStatusProvider,
      Provider<CoroutineScope> scopeProvider, Provider<CoroutineDispatcher> defaultProvider,
      Provider<CoroutineDispatcher> ioProvider) {
    return new StoreModule_ProvideOrdersStoreFactory(module, domainHandlerProvider, featureFlagStatusProvider, scopeProvider, defaultProvider, ioProvider);
  }

  public static OrdersStore provideOrdersStore(StoreModule module,
      OrdersDomainEffectHandler domainHandler, PostOrderFormStatus featureFlagStatus,
      CoroutineScope scope, CoroutineDispatcher defaultDispatcher, CoroutineDispatcher ioDispatcher) {
    // Rejects a null store with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideOrdersStore(domainHandler, featureFlagStatus, scope, defaultDispatcher, ioDispatcher));
  }
}
