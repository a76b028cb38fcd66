/*
 * Models an event's price breakdown: the total price, a display fee, a royalties total and a list
 * of named components, all read by Gson and exposed as a Parcelable through a CREATOR built from
 * GsonParcelable.Creator. Lookups scan the component list in order and return the first match. A
 * component's name is turned into a PriceName only when priceName is read, so an unknown name
 * fails late: when priceName is read or during checkProperlyExpanded.
 */
package com.callevik.legacy.models.common

import android.content.Context
import android.os.Parcelable
import com.callevik.legacy.models.network.GsonParcelable
import com.callevik.legacy.models.network.HasExpansions
import com.google.gson.annotations.SerializedName

/**
 * Container class for the [PriceComponent]s used to break down an event's
 * price.
 */
data class PriceBreakdown(
    @SerializedName("price")
    val price: Price,

    @SerializedName("display_fee")
    val displayFee: Price,

    @SerializedName("components")
    val components: List<PriceComponent>,

    @SerializedName("royalties_total")
    val royaltiesTotal: Price
) : GsonParcelable(), HasExpansions {

    companion object {
        @Suppress("unused") // Used via reflection
        @JvmField
        val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(PriceBreakdown::class.java)
    }

    /**
     * Returns the value of the first ITEM_DISPLAY component, intermediate or not, and throws
     * AssertionError when there is none; reading priceName on an earlier component whose name is
     * unknown throws IllegalArgumentException first.
     */
    val itemCost: Price
        get() {
            components.forEach { it ->
                if (it.priceName == PriceName.ITEM_DISPLAY) {
                    return it.value
                }
            }

            throw AssertionError("no display item")
        }

    override fun checkProperlyExpanded(inList: Boolean) {
        // Stops at the first component that throws ExpansionException and passes that exception
        // on.
        components.forEach { it.checkProperlyExpanded(inList) }
    }

    /**
     * Returns the non-intermediate [PriceComponent] in our breakdown with [name].
     */
    fun getNonIntermediateComponent(name: PriceName): PriceComponent? {
        components.forEach {
            // Intermediate components are skipped, so only final values match; with no such
            // component the loop falls through to null.
            if (!it.isIntermediate && it.priceName == name) {
                return it
            }
        }

        return null
    }

    /**
     * Container class for [PriceName] and [Price]
     * tuples -- i.e., a PriceName and its price *value*.
     */
    data class PriceComponent(
        @SerializedName("name")
        internal var name: String,

        @SerializedName("internal_name")
        internal var internalName: String,

        @SerializedName("value")
        var value: Price,

        @SerializedName("intermediate")
        var isIntermediate: Boolean = false,

        @SerializedName("payer")
        var payer: String,

        @SerializedName("bucket")
        var bucket: String,

        @SerializedName("rule")
        var rule: Rule? = null
    ) : HasExpansions {

        /**
         * Parses [name] into a [PriceName].
         *
         * @throws IllegalArgumentException if [name] cannot be parsed into a [PriceName].
         */
        val priceName: PriceName
            get() = PriceName.parse(name)

        /**
         * When the server's internal name differs from name it is shown as is; otherwise the label
         * comes from the PriceName's string resource, which throws for an unknown name.
         */
        fun displayName(context: Context): String =
            if (name != internalName) {
                internalName
            } else {
                context.getString(priceName.displayName)
            }

        @Throws(HasExpansions.ExpansionException::class)
        override fun checkProperlyExpanded(inList: Boolean) {
            // Intermediate components are exempt, so an unknown name on one never fails the check.
            if (isIntermediate) {
                return
            }

            try {
                PriceName.parse(name)
            } catch (e: IllegalArgumentException) {
                // Turns the parse failure into an ExpansionException that carries the raw name.
                throw HasExpansions.ExpansionException(null, "name=$name")
            }
        }
    }
}
