package com.callevik.legacy.common.eventbus

/**
 * An event to communicate that creating or editing the event data is invalid.
 *
 */
class InvalidEventData
