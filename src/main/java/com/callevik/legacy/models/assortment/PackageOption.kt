/*
 * Holds the display data for one package choice, including its prices and feature lists, and can
 * be passed between Android components as a Parcelable.
 */
package com.callevik.legacy.models.assortment

import android.os.Parcelable
import com.callevik.legacy.models.common.AssortmentPlan
import com.callevik.legacy.models.network.GsonParcelable

/**
 * Only price is nullable, and the three price comment fields may be left out when constructing
 * one.
 */
data class PackageOption(
    val assortmentPlan: AssortmentPlan,
    val selectionPicture: Int,
    val detailPicture: Int,
    val title: String,
    val price: String?,
    val priceComment: String = "",
    val priceCommentFull: String = "",
    val priceDescription: String = "",
    val description: String,
    val buttonText: String,
    val packageFeatures: List<String>,
    val detailedPackageFeatures: List<DetailedPackageFeature>,
    val displayPriceDisclaimer: Boolean,
    val isPaymentFeeIncluded: Boolean
) : GsonParcelable() {

    /**
     * Unlike the outer class, its fields are mutable vars.
     */
    data class DetailedPackageFeature(
        var title: String,
        var description: String,
        var icon: Int
    )

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(PackageOption::class.java)
    }
}
