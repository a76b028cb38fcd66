/*
 * Lets a Hilt component set the injected fields of an OrganizerActivity.
 */
package com.callevik.organizer.application.activities;

public interface OrganizerActivity_GeneratedInjector {
  void injectOrganizerActivity(OrganizerActivity organizerActivity);
}
