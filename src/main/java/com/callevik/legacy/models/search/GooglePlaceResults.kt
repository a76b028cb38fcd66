/*
 * Holds a Places prediction response read through Gson, and maps its raw status string to a small
 * enum with a fallback for unrecognised values.
 */
package com.callevik.legacy.models.search

import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.serializedName
import com.callevik.legacy.models.utilities.ApiContract
import com.google.gson.annotations.SerializedName

@ApiContract
data class GooglePlaceResults(

    @SerializedName("predictions")
    val results: List<GooglePlace>,

    @SerializedName("error_message")
    val errorMessage: String?,

    @ApiContract(required = true)
    @SerializedName("status")
    val status: String

) {

    enum class Status {
        @SerializedName("OK")
        OK,
        @SerializedName("ZERO_RESULTS")
        ZERO_RESULTS,
        OTHER
    }

    /**
     * Unmatched strings, for example "REQUEST_DENIED", are logged and become OTHER; the run block
     * yields null so the second elvis supplies the fallback.
     */
    val statusCode: Status
        get() = Status.values().firstOrNull { it.serializedName == status }
            ?: run {
                ELog.i("Failed to deserialize $status as instance of ${Status.values().firstOrNull()?.javaClass?.name}")
                null
            }
            ?: Status.OTHER

}
