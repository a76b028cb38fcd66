/*
 * Declares one method, injectPlaceOrderTicketsFragment, that receives a PlaceOrderTicketsFragment.
 */
package com.callevik.organizer.sell.fragments;

public interface PlaceOrderTicketsFragment_GeneratedInjector {
  void injectPlaceOrderTicketsFragment(PlaceOrderTicketsFragment placeOrderTicketsFragment);
}
