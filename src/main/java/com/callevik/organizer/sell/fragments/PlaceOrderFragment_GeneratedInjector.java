/*
 * Declares one method, injectPlaceOrderFragment, that receives a PlaceOrderFragment instance.
 */
package com.callevik.organizer.sell.fragments;

public interface PlaceOrderFragment_GeneratedInjector {
  void injectPlaceOrderFragment(PlaceOrderFragment placeOrderFragment);
}
