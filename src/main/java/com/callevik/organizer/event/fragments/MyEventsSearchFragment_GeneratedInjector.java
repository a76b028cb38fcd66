package com.callevik.organizer.event.fragments;

/**
 * Component hook through which the search fragment receives its field injections.
 */
public interface MyEventsSearchFragment_GeneratedInjector {
  void injectMyEventsSearchFragment(MyEventsSearchFragment myEventsSearchFragment);
}
