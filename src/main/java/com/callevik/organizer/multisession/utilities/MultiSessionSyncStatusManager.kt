package com.callevik.organizer.multisession.utilities

/**
 * Constants private to this file.
 */
private const val TAG = "MultiSessSync"

private const val ANIMATION_DURATION = 500

private const val TIMEOUT_DURATION = 3000
