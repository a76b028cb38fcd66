/*
 * Builds a TTPErrorViewModel from three runtime strings (order id, event id and error message) and
 * passes them through unchanged; it holds no state, so one instance can serve any number of calls.
 */
package com.callevik.android.features.taptopay.ui.presentation.screens.ttperror;

public final class TTPErrorViewModel_Factory {
  public TTPErrorViewModel_Factory() {
  }

  public TTPErrorViewModel get(String orderId, String eventId, String errorMessage) {
    return newInstance(orderId, eventId, errorMessage);
  }

  public static TTPErrorViewModel_Factory create() {
    return new TTPErrorViewModel_Factory();
  }

  public static TTPErrorViewModel newInstance(String orderId, String eventId,
      String errorMessage) {
    return new TTPErrorViewModel(orderId, eventId, errorMessage);
  }
}
