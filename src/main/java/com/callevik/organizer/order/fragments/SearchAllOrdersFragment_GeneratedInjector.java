/*
 * Declares the method a Dagger component implements to inject SearchAllOrdersFragment.
 */
package com.callevik.organizer.order.fragments;

public interface SearchAllOrdersFragment_GeneratedInjector {
  void injectSearchAllOrdersFragment(SearchAllOrdersFragment searchAllOrdersFragment);
}
