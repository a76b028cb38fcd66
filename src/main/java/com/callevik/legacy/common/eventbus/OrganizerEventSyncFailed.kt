package com.callevik.legacy.common.eventbus

/**
 * An event to communicate that API Event sync failed.
 *
 */
class OrganizerEventSyncFailed
