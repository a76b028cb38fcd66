/*
 * Lists the two category kinds that UrgencySignals checks through lazy flags.
 */
package com.callevik.android.features.eventdetail.domain.model

enum class UrgencySignalCategory {
    POPULAR,
    NEW
}
