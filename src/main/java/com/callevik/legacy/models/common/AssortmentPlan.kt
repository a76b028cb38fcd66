/*
 * Maps assortment plan strings in API JSON, such as "package2", onto enum constants through Gson's
 * @SerializedName.
 */
package com.callevik.legacy.models.common

import com.google.gson.annotations.SerializedName

enum class AssortmentPlan {
    @SerializedName("legacy")
    LEGACY,
    @SerializedName("package1")
    PACKAGE_1,
    @SerializedName("package2")
    PACKAGE_2,
    @SerializedName("package3")
    PACKAGE_3,
    @SerializedName("any")
    ANY;
}
