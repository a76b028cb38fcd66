/*
 * Builds TTPPaymentProcessingViewModel instances by combining an injected OrderServiceTapToPay
 * with three strings known only at runtime: order id, event id and order total. get fetches the
 * service from its provider on every call, so the factory never holds the service itself. It then
 * passes all four values to newInstance, which feeds them to the view model constructor with the
 * service first.
 */
package com.callevik.android.features.taptopay.ui.presentation.screens.ttppaymentprocessing;

import com.callevik.android.features.taptopay.ui.domain.usecase.OrderServiceTapToPay;

import javax.inject.Provider;

public final class TTPPaymentProcessingViewModel_Factory {
  private final Provider<OrderServiceTapToPay> callOrderServiceTapToPayProvider;

  public TTPPaymentProcessingViewModel_Factory(
      Provider<OrderServiceTapToPay> callOrderServiceTapToPayProvider) {
    this.callOrderServiceTapToPayProvider = callOrderServiceTapToPayProvider;
  }

  public TTPPaymentProcessingViewModel get(String orderId, String eventId,
      String orderTotal) {
    return newInstance(callOrderServiceTapToPayProvider.get(), orderId, eventId, orderTotal);
  }

  public static TTPPaymentProcessingViewModel_Factory create(
      Provider<OrderServiceTapToPay> callOrderServiceTapToPayProvider) {
    return new TTPPaymentProcessingViewModel_Factory(callOrderServiceTapToPayProvider);
  }

  public static TTPPaymentProcessingViewModel newInstance(
      OrderServiceTapToPay callOrderServiceTapToPay, String orderId, String eventId,
      String orderTotal) {
    return new TTPPaymentProcessingViewModel(callOrderServiceTapToPay, orderId, eventId, orderTotal);
  }
}
