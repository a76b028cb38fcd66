package com.callevik.common.eventbus

/**
 * Event bus broadcast that indicates an unauthorized token.
 */
class UnauthorizedTokenBroadcast
