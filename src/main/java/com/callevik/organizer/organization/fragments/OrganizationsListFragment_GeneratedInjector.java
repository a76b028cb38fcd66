package com.callevik.organizer.organization.fragments;

/**
 * A generated entry point for use in a Hilt fragment.
 */
public interface OrganizationsListFragment_GeneratedInjector {
  /**
   * Hilt calls this once per fragment instance to fill its injected fields.
   */
  void injectOrganizationsListFragment(OrganizationsListFragment fragment);
}
