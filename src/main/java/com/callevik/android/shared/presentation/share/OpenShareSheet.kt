package com.callevik.android.shared.presentation.share

/**
 * Opens a share chooser for [events][ShareableEvent].
 */
interface OpenShareSheet {
    /**
     * Operator form lets callers write openShareSheet(event) directly.
     */
    operator fun invoke(shareableEvent: ShareableEvent)
}
