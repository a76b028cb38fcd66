/*
 * A suspending hook that reports rebranding status; it runs after each user-state change.
 */
package com.callevik.shared.analytics.di

public fun interface TrackRebrandingStatusShared {
    public suspend operator fun invoke()
}
