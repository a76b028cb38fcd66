/*
 * Closed set of about-section errors, holding only one default case.
 */
package com.callevik.android.features.eventdetail.domain.model

sealed class EventAboutErrors {
    data object DefaultError : EventAboutErrors()
}
