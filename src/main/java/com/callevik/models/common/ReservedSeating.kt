/*
 * Holds an optional seating description, null by default.
 */
package com.callevik.models.common

import com.google.gson.annotations.SerializedName

data class ReservedSeating(@SerializedName("description") val description: String? = null)
