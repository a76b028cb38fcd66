/*
 * Declares one method, injectMainSellFragment, that receives a MainSellFragment instance.
 */
package com.callevik.organizer.sell.fragments;

public interface MainSellFragment_GeneratedInjector {
  void injectMainSellFragment(MainSellFragment mainSellFragment);
}
