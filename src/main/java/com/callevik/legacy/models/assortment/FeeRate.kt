/*
 * Gson-mapped fee rule made of a percentage, a fixed price and an optional minimum.
 */
package com.callevik.legacy.models.assortment

import android.os.Parcelable
import com.callevik.legacy.models.common.AssortmentPlan
import com.callevik.legacy.models.common.Price
import com.callevik.legacy.models.network.GsonParcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class FeeRate(

        @SerializedName("fee_name")
        val feeName: String,

        @SerializedName("plan")
        val assortmentPlan: AssortmentPlan?,

        @SerializedName("percent")
        val percent: BigDecimal,

        @SerializedName("fixed")
        val fixed: Price,

        @SerializedName("minimum")
        val minimum: Price?
) : GsonParcelable() {

    /**
     * Declared outside the constructor, so the data class equals, hashCode, copy and toString
     * ignore it.
     */
    @SerializedName("isPaymentFeeIncluded")
    var isPaymentFeeIncluded = false

    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, which is where Android's Parcelable
         * mechanism looks it up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(FeeRate::class.java)
    }
}
