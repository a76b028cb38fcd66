/*
 * Contract that a dependency component implements so it can fill the injectable fields of a
 * CheckoutWebView.
 */
package com.callevik.integrations.checkout;

public interface CheckoutWebView_GeneratedInjector {
  void injectCheckoutWebView(CheckoutWebView checkoutWebView);
}
