/*
 * Declares the entry point that fills an OrganizationPrefetchService with its injected fields.
 */
package com.callevik.organizer.sync;

public interface OrganizationPrefetchService_GeneratedInjector {
  void injectOrganizationPrefetchService(OrganizationPrefetchService organizationPrefetchService);
}
