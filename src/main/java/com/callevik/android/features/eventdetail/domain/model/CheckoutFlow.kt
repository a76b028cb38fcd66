/*
 * Enumerates the three checkout flow kinds an event detail can report.
 */
package com.callevik.android.features.eventdetail.domain.model

enum class CheckoutFlow {
    WIDGET,
    EXTERNAL,
    OTHER
}
