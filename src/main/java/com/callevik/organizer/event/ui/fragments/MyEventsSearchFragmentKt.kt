package com.callevik.organizer.event.ui.fragments

/**
 * One key shared by screenBuilder and the organizationId instance state, so both always use the
 * same string.
 */
internal const val KEY_ORGANIZATION_ID = "organization_id"
