package com.callevik.legacy.common.eventbus

/**
 * Event sent when permissions are updated
 *
 */
class PermissionsUpdated
