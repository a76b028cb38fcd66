/*
 * Declares one method, injectDiscountListFragment, that receives a DiscountListFragment instance.
 */
package com.callevik.organizer.sell.fragments;

public interface DiscountListFragment_GeneratedInjector {
  void injectDiscountListFragment(DiscountListFragment discountListFragment);
}
