/*
 * Contract for asynchronously asking whether the post order form is enabled.
 */
package com.callevik.features.attendee.tickets.domain.featureflag

interface PostOrderFormStatus {
    suspend fun enabled(): Boolean
}
