/*
 * Declares one method, injectShowCartFragment, that receives a ShowCartFragment instance.
 */
package com.callevik.organizer.sell.fragments;

public interface ShowCartFragment_GeneratedInjector {
  void injectShowCartFragment(ShowCartFragment showCartFragment);
}
