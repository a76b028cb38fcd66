/*
 * Declares the hook that fills in an EventSettingsFragment's dependencies.
 */
package com.callevik.organizer.event.ui.fragments;

/**
 * Injects fragment dependencies
 */
public interface EventSettingsFragment_GeneratedInjector {
  void injectEventSettingsFragment(EventSettingsFragment eventSettingsFragment);
}
