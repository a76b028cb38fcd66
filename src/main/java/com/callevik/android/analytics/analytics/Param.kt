package com.callevik.android.analytics.analytics

/**
 * A value tracked under a [ParamId], attached to a screen, an event, the session or the user.
 */
data class Param(val id: ParamId, val value: String)
