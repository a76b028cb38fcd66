/*
 * Declares one method, injectAttendeesFragment, that receives an AttendeesFragment instance.
 */
package com.callevik.organizer.sell.fragments;

public interface AttendeesFragment_GeneratedInjector {
  void injectAttendeesFragment(AttendeesFragment attendeesFragment);
}
