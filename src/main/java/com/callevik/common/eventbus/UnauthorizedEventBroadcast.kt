package com.callevik.common.eventbus

/**
 * Event bus broadcast that indicates an unauthorized access to an event.
 */
class UnauthorizedEventBroadcast
