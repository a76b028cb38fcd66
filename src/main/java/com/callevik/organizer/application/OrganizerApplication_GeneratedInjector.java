/*
 * Declares one method that fills the injected fields of a given OrganizerApplication.
 */
package com.callevik.organizer.application;

public interface OrganizerApplication_GeneratedInjector {
  void injectOrganizerApplication(OrganizerApplication organizerApplication);
}
