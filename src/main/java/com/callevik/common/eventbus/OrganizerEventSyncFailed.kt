package com.callevik.common.eventbus

/**
 * Event bus broadcast that indicates that an organizer event sync has failed.
 */
class OrganizerEventSyncFailed
