/*
 * Declares the hook through which a NavigationFragment receives its injected dependencies.
 */
package com.callevik.organizer.application.fragments;

public interface NavigationFragment_GeneratedInjector {
  void injectNavigationFragment(NavigationFragment navigationFragment);
}
