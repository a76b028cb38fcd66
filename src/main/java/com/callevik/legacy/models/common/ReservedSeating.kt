/*
 * Holds an optional reserved-seating description, null unless given.
 */
package com.callevik.legacy.models.common

import com.google.gson.annotations.SerializedName

data class ReservedSeating(
    @SerializedName("description")
    val description: String? = null
)
