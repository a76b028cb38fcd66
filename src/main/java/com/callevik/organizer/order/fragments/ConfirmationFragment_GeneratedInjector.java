/*
 * Declares the method a Dagger component implements to inject ConfirmationFragment.
 */
package com.callevik.organizer.order.fragments;

public interface ConfirmationFragment_GeneratedInjector {
  void injectConfirmationFragment(ConfirmationFragment confirmationFragment);
}
