package com.callevik.android.theme.nightmode

/**
 * A high level definition of whether night mode is enabled.
 */
interface IsNightModeEnabled {
    /**
     * Implementations answer through the invoke operator, so callers write isNightModeEnabled() as
     * if it were a function.
     */
    operator fun invoke(): Boolean
}
