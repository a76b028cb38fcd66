/*
 * Declares the single entry point for injecting a SearchLaserFragment's fields.
 */
package com.callevik.organizer.order.fragments;

public interface SearchLaserFragment_GeneratedInjector {
  void injectSearchLaserFragment(SearchLaserFragment searchLaserFragment);
}
