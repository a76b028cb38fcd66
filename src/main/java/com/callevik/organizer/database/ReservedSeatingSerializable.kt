/*
 * Holds an optional seating description as a kotlinx-serializable value, defaulting to null.
 */
package com.callevik.organizer.database

import kotlinx.serialization.Serializable

@Serializable
data class ReservedSeatingSerializable(
    val description: String? = null
)
