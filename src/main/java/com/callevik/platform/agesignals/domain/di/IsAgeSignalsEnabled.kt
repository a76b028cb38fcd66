package com.callevik.platform.agesignals.domain.di

/**
 * Feature Toggle to check if the Age Signals is enabled.
 */
public fun interface IsAgeSignalsEnabled {
    /**
     * Evaluated on each call, so callers see the current flag value.
     */
    public operator fun invoke(): Boolean
}
