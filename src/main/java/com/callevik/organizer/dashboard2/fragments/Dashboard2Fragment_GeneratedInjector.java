/*
 * Lets a dependency component inject the fields of a Dashboard2Fragment instance.
 */
package com.callevik.organizer.dashboard2.fragments;

public interface Dashboard2Fragment_GeneratedInjector {
  void injectDashboard2Fragment(Dashboard2Fragment dashboard2Fragment);
}
