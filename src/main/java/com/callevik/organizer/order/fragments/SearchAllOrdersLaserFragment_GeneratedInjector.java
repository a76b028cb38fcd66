/*
 * Declares the method a Dagger component implements to inject SearchAllOrdersLaserFragment.
 */
package com.callevik.organizer.order.fragments;

public interface SearchAllOrdersLaserFragment_GeneratedInjector {
  void injectSearchAllOrdersLaserFragment(
      SearchAllOrdersLaserFragment searchAllOrdersLaserFragment);
}
