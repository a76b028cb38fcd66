package com.callevik.common.eventbus

/**
 * Event bus broadcast that indicates that the event group has changed.
 */
class EventGroupChangedBroadcast
