package com.callevik.legacy.models.destination

/**
 * 24 h × 60 min × 60 s × 1000 ms = 86,400,000 ms.
 */
private const val ONE_DAY: Long = 86400000L
