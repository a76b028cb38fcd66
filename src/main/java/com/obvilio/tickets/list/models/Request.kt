/*
 * Models a refund request for an order as either not requested or a request carrying order, event,
 * status and type.
 */
package com.obvilio.tickets.list.models

import androidx.compose.runtime.Immutable

sealed class Request {
    data object NotRequested: Request()

    @Immutable
    class Requested(
        val order: String,
        val event: String,
        val status: RefundRequestStatus,
        val type: RefundRequestType
    ): Request() {
        /**
         * Equality compares order, status and type but ignores event, so two requests that differ
         * only in event count as equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as Requested

            if (order != other.order) return false
            if (status != other.status) return false
            if (type != other.type) return false

            return true
        }

        /**
         * Hashes the same three fields that equals compares, so the two stay consistent.
         */
        override fun hashCode(): Int {
            var result = order.hashCode()
            result = 31 * result + status.hashCode()
            result = 31 * result + type.hashCode()
            return result
        }
    }
}
