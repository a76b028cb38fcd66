package com.callevik.common.eventbus

/**
 * Event bus broadcast that indicates invalid event data.
 */
class InvalidEventData
