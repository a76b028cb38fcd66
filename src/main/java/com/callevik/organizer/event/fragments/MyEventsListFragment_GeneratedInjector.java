/*
 * Declares one void method that takes a MyEventsListFragment instance to inject.
 */
package com.callevik.organizer.event.fragments;

public interface MyEventsListFragment_GeneratedInjector {
  void injectMyEventsListFragment(MyEventsListFragment myEventsListFragment);
}
