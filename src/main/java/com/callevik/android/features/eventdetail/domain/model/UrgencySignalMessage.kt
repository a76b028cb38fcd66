/*
 * Lists the three message kinds that UrgencySignals checks through lazy flags.
 */
package com.callevik.android.features.eventdetail.domain.model

enum class UrgencySignalMessage {
    FEW_TICKETS,
    GOING_FAST,
    SALES_END_SOON
}
