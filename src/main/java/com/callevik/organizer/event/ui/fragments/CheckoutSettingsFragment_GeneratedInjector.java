/*
 * Declares the hook that fills in a CheckoutSettingsFragment's dependencies.
 */
package com.callevik.organizer.event.ui.fragments;

/**
 * Injects fragment dependencies
 */
public interface CheckoutSettingsFragment_GeneratedInjector {
  void injectCheckoutSettingsFragment(CheckoutSettingsFragment checkoutSettingsFragment);
}
