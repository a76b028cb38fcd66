/*
 * Supplies GetGuestOrderDetail objects that pair an order lookup and an attendee lookup, both by
 * order id, with a coroutine dispatcher. create and the constructor only keep the three providers.
 * Each get() resolves all three and delegates to newInstance, which is the only place the
 * constructor is called.
 */
package com.callevik.organizer.guestlist.usecase;

import com.callevik.organizer.attendee.usecase.GetAttendeesForGivenOrderId;
import com.callevik.organizer.order.domain.usecase.GetOrderForGivenOrderId;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetGuestOrderDetail_Factory implements Factory<GetGuestOrderDetail> {
  private final Provider<GetOrderForGivenOrderId> getOrderForGivenOrderIdProvider;

  private final Provider<GetAttendeesForGivenOrderId> getAttendeesForGivenOrderIdProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetGuestOrderDetail_Factory(
      Provider<GetOrderForGivenOrderId> getOrderForGivenOrderIdProvider,
      Provider<GetAttendeesForGivenOrderId> getAttendeesForGivenOrderIdProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.getOrderForGivenOrderIdProvider = getOrderForGivenOrderIdProvider;
    this.getAttendeesForGivenOrderIdProvider = getAttendeesForGivenOrderIdProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetGuestOrderDetail get() {
    // Nothing is cached here, so two get() calls give two distinct objects, though they may hold
    // the same dependencies if those providers return one instance.
    return newInstance(getOrderForGivenOrderIdProvider.get(), getAttendeesForGivenOrderIdProvider.get(), dispatcherProvider.get());
  }

  public static GetGuestOrderDetail_Factory create(
      Provider<GetOrderForGivenOrderId> getOrderForGivenOrderIdProvider,
      Provider<GetAttendeesForGivenOrderId> getAttendeesForGivenOrderIdProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // Holds references only, so a provider that would fail is not touched until get() runs.
    return new GetGuestOrderDetail_Factory(getOrderForGivenOrderIdProvider, getAttendeesForGivenOrderIdProvider, dispatcherProvider);
  }

  public static GetGuestOrderDetail newInstance(GetOrderForGivenOrderId getOrderForGivenOrderId,
      GetAttendeesForGivenOrderId getAttendeesForGivenOrderId, CoroutineDispatcher dispatcher) {
    return new GetGuestOrderDetail(getOrderForGivenOrderId, getAttendeesForGivenOrderId, dispatcher);
  }
}
