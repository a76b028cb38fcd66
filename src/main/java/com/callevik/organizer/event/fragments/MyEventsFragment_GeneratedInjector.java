/*
 * Declares one void method that takes a MyEventsFragment instance to inject.
 */
package com.callevik.organizer.event.fragments;

public interface MyEventsFragment_GeneratedInjector {
  void injectMyEventsFragment(MyEventsFragment myEventsFragment);
}
