/*
 * Declares one method, injectPayMercadoPagoPointFragment, that receives a
 * PayMercadoPagoPointFragment.
 */
package com.callevik.organizer.sell.fragments;

public interface PayMercadoPagoPointFragment_GeneratedInjector {
  void injectPayMercadoPagoPointFragment(PayMercadoPagoPointFragment payMercadoPagoPointFragment);
}
