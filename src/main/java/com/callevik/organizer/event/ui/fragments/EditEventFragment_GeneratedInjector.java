/*
 * Declares the hook that fills in an EditEventFragment's dependencies.
 */
package com.callevik.organizer.event.ui.fragments;

/**
 * Injects fragment dependencies
 */
public interface EditEventFragment_GeneratedInjector {
  void injectEditEventFragment(EditEventFragment editEventFragment);
}
