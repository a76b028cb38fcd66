/*
 * Holds the argument key under which MyEventGroupsListFragment receives the organization id.
 */
package com.callevik.organizer.event.ui.fragments

internal const val ORGANIZATION_ID = "organization_id"
