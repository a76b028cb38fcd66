/*
 * Declares the hook that fills in a MyEventsSearchFragment's dependencies.
 */
package com.callevik.organizer.event.ui.fragments;

/**
 * Injects fragment dependencies
 */
public interface MyEventsSearchFragment_GeneratedInjector {
  void injectMyEventsSearchFragment(MyEventsSearchFragment myEventsSearchFragment);
}
