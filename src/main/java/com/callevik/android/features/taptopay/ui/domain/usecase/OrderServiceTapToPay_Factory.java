/*
 * Supplies OrderServiceTapToPay objects to Dagger: get reads a TTPOrderRepository and a
 * CoroutineDispatcher from the two stored providers and passes them to newInstance, which calls
 * the constructor in that argument order.
 */
package com.callevik.android.features.taptopay.ui.domain.usecase;

import com.callevik.android.features.taptopay.ui.data.api.TTPOrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class OrderServiceTapToPay_Factory implements Factory<OrderServiceTapToPay> {
  private final Provider<TTPOrderRepository> repositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public OrderServiceTapToPay_Factory(Provider<TTPOrderRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public OrderServiceTapToPay get() {
    // Both providers are called on every get and nothing is cached, so each call yields a new
    // service whose dependencies are shared only as far as those providers share them.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static OrderServiceTapToPay_Factory create(Provider<TTPOrderRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new OrderServiceTapToPay_Factory(repositoryProvider, dispatcherProvider);
  }

  public static OrderServiceTapToPay newInstance(TTPOrderRepository repository,
      CoroutineDispatcher dispatcher) {
    return new OrderServiceTapToPay(repository, dispatcher);
  }
}
