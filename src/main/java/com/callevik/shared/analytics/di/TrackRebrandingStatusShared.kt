package com.callevik.shared.analytics.di

/**
 * Suspending so it can run inside the user-state collector.
 */
public interface TrackRebrandingStatusShared {
    public suspend operator fun invoke()
}
