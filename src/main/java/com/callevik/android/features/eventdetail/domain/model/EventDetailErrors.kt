/*
 * Closed error type whose only case marks a structured content error.
 */
package com.callevik.android.features.eventdetail.domain.model

sealed class EventDetailErrors {
    object StructuredContentError : EventDetailErrors()
}
