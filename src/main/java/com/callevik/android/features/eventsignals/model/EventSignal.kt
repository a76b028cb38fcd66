/*
 * Lists the event states a badge can show; NONE means no badge.
 */
package com.callevik.android.features.eventsignals.model

enum class EventSignal {
    CANCELLED, POSTPONED, NOT_YET_ON_SALE, SALES_ENDED, SOLD_OUT, FREE, NONE
}
