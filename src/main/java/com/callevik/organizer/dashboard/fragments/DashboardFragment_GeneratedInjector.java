/*
 * Declares the one method through which a DashboardFragment receives its injected dependencies.
 */
package com.callevik.organizer.dashboard.fragments;

public interface DashboardFragment_GeneratedInjector {
  void injectDashboardFragment(DashboardFragment dashboardFragment);
}
