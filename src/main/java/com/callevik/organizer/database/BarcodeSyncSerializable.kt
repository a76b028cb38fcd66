/*
 * Describes one barcode's sync record, mapping snake_case JSON keys to properties via
 * kotlinx.serialization.
 */
package com.callevik.organizer.database

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only barcode is required; the other fields fall back to null when absent.
 */
@Serializable
data class BarcodeSyncSerializable(
    @SerialName("barcode") val barcode: String,
    @SerialName("checkin_method") val checkInMethod: String? =null,
    @SerialName("created") val created: String? =null,
    @SerialName("changed") val changed: String? =null,
    @SerialName("date_modified") val dateModified: String? =null,
    @SerialName("status") val status : String? =null
)
