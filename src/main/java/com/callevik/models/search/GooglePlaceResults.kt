/*
 * Models a place-autocomplete response: the prediction list, an optional error message and a
 * required raw status string. statusCode turns that string into Status by comparing it with each
 * constant's serialized name and falls back to OTHER when none match.
 */
package com.callevik.models.search

import com.callevik.legacy.common.logs.ELog
import com.callevik.common.utilities.serializedName
import com.callevik.models.utilities.ApiContract
import com.google.gson.annotations.SerializedName

@ApiContract
data class GooglePlaceResults(
        @SerializedName("predictions") val results: List<GooglePlace>,
        @SerializedName("error_message") val errorMessage: String?,
        @SerializedName("status") @ApiContract(required = true) val status: String
) {
    // Unknown status values are logged and reported as OTHER
    val statusCode: Status
        get() {
            // Compares against the @SerializedName value, so "ZERO_RESULTS" yields ZERO_RESULTS.
            Status.values().firstOrNull { it.serializedName == status }?.let {
                return it
            }

            // As this runs inside a getter, the lookup and this log line repeat on every access
            // with an unmatched status.
            ELog.i("Failed to deserialize $status as instance of ${Status::class.java.name}")

            return Status.OTHER
        }

    /**
     * Only OK and ZERO_RESULTS carry serialized names, so a status such as "INVALID_REQUEST" ends
     * up as OTHER.
     */
    enum class Status {
        @SerializedName("OK") OK,
        @SerializedName("ZERO_RESULTS") ZERO_RESULTS,
        OTHER
    }
}
