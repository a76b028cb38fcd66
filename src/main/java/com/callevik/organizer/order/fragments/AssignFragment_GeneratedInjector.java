/*
 * Declares the method a Dagger component implements to inject AssignFragment.
 */
package com.callevik.organizer.order.fragments;

public interface AssignFragment_GeneratedInjector {
  void injectAssignFragment(AssignFragment assignFragment);
}
