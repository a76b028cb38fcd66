/*
 * Declares one method, injectPickSeatsFragment, that receives a PickSeatsFragment instance.
 */
package com.callevik.organizer.sell.fragments;

public interface PickSeatsFragment_GeneratedInjector {
  void injectPickSeatsFragment(PickSeatsFragment pickSeatsFragment);
}
