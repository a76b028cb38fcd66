/*
 * Wraps the assortment response body, whose "plan" field Gson maps to an AssortmentPlan.
 */
package com.callevik.legacy.network.organization

import com.callevik.legacy.models.common.AssortmentPlan
import com.google.gson.annotations.SerializedName

data class AssortmentPlanResponse(
        @SerializedName("plan") val plan: AssortmentPlan
)
