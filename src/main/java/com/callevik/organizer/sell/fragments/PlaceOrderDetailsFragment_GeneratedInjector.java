/*
 * Declares one method, injectPlaceOrderDetailsFragment, that receives a PlaceOrderDetailsFragment.
 */
package com.callevik.organizer.sell.fragments;

public interface PlaceOrderDetailsFragment_GeneratedInjector {
  void injectPlaceOrderDetailsFragment(PlaceOrderDetailsFragment placeOrderDetailsFragment);
}
