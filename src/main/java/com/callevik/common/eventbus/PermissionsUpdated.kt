package com.callevik.common.eventbus

/**
 * Event bus broadcast that indicates that the user permissions have been updated.
 */
class PermissionsUpdated
