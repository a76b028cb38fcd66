/*
 * Supplies a RefundOrder by resolving two OrdersRepository instances and a CoroutineDispatcher
 * from providers and handing them to RefundModule.provideRequestRefunds, the same
 * provider-to-module path as the cancel-free-order factory. Nothing is cached here: every get()
 * asks each provider again and invokes the module method anew.
 */
package com.callevik.features.attendee.tickets.domain.di;

import com.callevik.features.attendee.tickets.domain.repository.OrdersRepository;
import com.callevik.features.attendee.tickets.domain.usecase.RefundOrder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RefundModule_ProvideRequestRefundsFactory implements Factory<RefundOrder> {
  private final RefundModule module;

  private final Provider<OrdersRepository> localProvider;

  private final Provider<OrdersRepository> networkProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public RefundModule_ProvideRequestRefundsFactory(RefundModule module,
      Provider<OrdersRepository> localProvider, Provider<OrdersRepository> networkProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.localProvider = localProvider;
    this.networkProvider = networkProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RefundOrder get() {
    // The first repository argument is the local one and the second the network one; both have the
    // same type, so the compiler will not catch an exchange.
    return provideRequestRefunds(module, localProvider.get(), networkProvider.get(), dispatcherProvider.get());
  }

  public static RefundModule_ProvideRequestRefundsFactory create(RefundModule module,
      Provider<OrdersRepository> localProvider, Provider<OrdersRepository> networkProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RefundModule_ProvideRequestRefundsFactory(module, localProvider, networkProvider, dispatcherProvider);
  }

  public static RefundOrder provideRequestRefunds(RefundModule module, OrdersRepository local,
      OrdersRepository network, CoroutineDispatcher dispatcher) {
    // A null from the module becomes a NullPointerException here rather than a null RefundOrder.
    return Preconditions.checkNotNullFromProvides(module.provideRequestRefunds(local, network, dispatcher));
  }
}
