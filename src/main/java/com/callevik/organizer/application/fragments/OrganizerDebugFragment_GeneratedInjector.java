/*
 * Declares the hook through which an OrganizerDebugFragment receives its injected dependencies.
 */
package com.callevik.organizer.application.fragments;

public interface OrganizerDebugFragment_GeneratedInjector {
  void injectOrganizerDebugFragment(OrganizerDebugFragment organizerDebugFragment);
}
