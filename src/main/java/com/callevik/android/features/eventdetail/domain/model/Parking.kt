/*
 * Four parking states for an event, where MISSING is a separate value from NO.
 */
package com.callevik.android.features.eventdetail.domain.model

enum class Parking {
    FREE, PAID, NO, MISSING
}
