/*
 * Declares one method, injectFeesFragment, that receives a FeesFragment instance.
 */
package com.callevik.organizer.sell.fragments;

public interface FeesFragment_GeneratedInjector {
  void injectFeesFragment(FeesFragment feesFragment);
}
