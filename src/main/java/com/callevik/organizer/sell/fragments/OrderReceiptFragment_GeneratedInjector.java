/*
 * Declares one method, injectOrderReceiptFragment, that receives an OrderReceiptFragment instance.
 */
package com.callevik.organizer.sell.fragments;

public interface OrderReceiptFragment_GeneratedInjector {
  void injectOrderReceiptFragment(OrderReceiptFragment orderReceiptFragment);
}
