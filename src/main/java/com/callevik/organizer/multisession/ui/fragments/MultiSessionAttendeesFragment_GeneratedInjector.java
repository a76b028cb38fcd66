/*
 * Declares the single method that supplies a MultiSessionAttendeesFragment with its injected
 * dependencies.
 */
package com.callevik.organizer.multisession.ui.fragments;

public interface MultiSessionAttendeesFragment_GeneratedInjector {
  void injectMultiSessionAttendeesFragment(MultiSessionAttendeesFragment multiSessionAttendeesFragment);
}
