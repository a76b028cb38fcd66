/*
 * Declares the hook that fills in a MyEventsListFragment's dependencies.
 */
package com.callevik.organizer.event.ui.fragments;

/**
 * Injects fragment dependencies
 */
public interface MyEventsListFragment_GeneratedInjector {
  void injectMyEventsListFragment(MyEventsListFragment myEventsListFragment);
}
