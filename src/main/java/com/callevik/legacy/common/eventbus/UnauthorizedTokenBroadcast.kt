package com.callevik.legacy.common.eventbus

/**
 * An event to send when an unauthorized exception has occurred.
 *
 */
class UnauthorizedTokenBroadcast
