/*
 * Gson model of a discount code with its sold and available counts and an optional date window.
 * JSON id maps to destinationId. Because not every parameter has a default, Gson bypasses the
 * constructor and its Kotlin defaults.
 */
package com.callevik.legacy.models.destination

import com.callevik.legacy.models.utilities.ApiContract
import com.google.gson.annotations.SerializedName

data class OpenDiscount(
    @ApiContract(required = true)
    @SerializedName("id")
    val destinationId: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("percent_off")
    val percentOff: String? = null,
    @SerializedName("amount_off")
    val amountOff: String? = null,
    @SerializedName("quantity_available")
    val quantityAvailable: Int,
    @SerializedName("quantity_sold")
    val quantitySold: Int,
    @SerializedName("start_date")
    val startDate: String? = null,
    @SerializedName("end_date")
    val endDate: String? = null
)
