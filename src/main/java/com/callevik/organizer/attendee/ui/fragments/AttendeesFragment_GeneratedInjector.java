package com.callevik.organizer.attendee.ui.fragments;

/**
 * Injection entry point for AttendeesFragment, implemented by the component that supplies its
 * fields.
 */
public interface AttendeesFragment_GeneratedInjector {
  void injectAttendeesFragment(AttendeesFragment attendeesFragment);
}
