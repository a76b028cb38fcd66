package com.callevik.legacy.models.search

/**
 * Notifies that the CallevikLocation currently selected by the user has changed.
 */
interface NotifyUserSelectedLocationChanged {
    /**
     * The operator form lets callers run an instance directly, as notify().
     */
    operator fun invoke()
}
