/*
 * Builds a CancelFreeOrder for injection by pulling a local repository, a network repository and a
 * dispatcher from their providers and passing them to RefundModule.provideCancelFreeOrder. The
 * factory holds only the module and the providers and caches nothing, so each get() resolves the
 * three dependencies again and calls the module once more. create and the static
 * provideCancelFreeOrder follow the same path without going through an existing factory's get().
 */
package com.callevik.features.attendee.tickets.domain.di;

import com.callevik.features.attendee.tickets.domain.repository.OrdersRepository;
import com.callevik.features.attendee.tickets.domain.usecase.CancelFreeOrder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RefundModule_ProvideCancelFreeOrderFactory implements Factory<CancelFreeOrder> {
  private final RefundModule module;

  private final Provider<OrdersRepository> localProvider;

  private final Provider<OrdersRepository> networkProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public RefundModule_ProvideCancelFreeOrderFactory(RefundModule module,
      Provider<OrdersRepository> localProvider, Provider<OrdersRepository> networkProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.localProvider = localProvider;
    this.networkProvider = networkProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CancelFreeOrder get() {
    // local and network share the OrdersRepository type, so only argument position keeps them
    // apart; swapping them would still compile.
    return provideCancelFreeOrder(module, localProvider.get(), networkProvider.get(), dispatcherProvider.get());
  }

  public static RefundModule_ProvideCancelFreeOrderFactory create(RefundModule module,
      Provider<OrdersRepository> localProvider, Provider<OrdersRepository> networkProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RefundModule_ProvideCancelFreeOrderFactory(module, localProvider, networkProvider, dispatcherProvider);
  }

  public static CancelFreeOrder provideCancelFreeOrder(RefundModule module,
      OrdersRepository local, OrdersRepository network, CoroutineDispatcher dispatcher) {
    return Preconditions.checkNotNullFromProvides(module.provideCancelFreeOrder(local, network, dispatcher));
  }
}
