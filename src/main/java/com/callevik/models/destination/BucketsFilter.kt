/*
 * Gson-mapped lists of bucket keys and raw types to exclude; either list may be null.
 */
package com.callevik.models.destination

import com.google.gson.annotations.SerializedName

data class BucketsFilter(

        @SerializedName("keys")
        val keys: List<String>?,

        @SerializedName("types")
        val types: List<String>?
)
