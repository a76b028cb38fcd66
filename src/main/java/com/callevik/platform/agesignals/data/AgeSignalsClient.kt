package com.callevik.platform.agesignals.data

import com.google.android.play.agesignals.AgeSignalsResult

/**
 * Client for age signals requests to Google Play.
 */
interface AgeSignalsClient {
    /**
     * Asks Google Play for the user's age signals. Fails with an AgeSignalsException carrying
     * Play's error code.
     */
    suspend fun checkAgeSignals(): AgeSignalsResult
}
