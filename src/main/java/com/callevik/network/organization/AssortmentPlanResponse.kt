/*
 * Gson wrapper that exposes the assortment plan from the "plan" JSON field.
 */
package com.callevik.network.organization

import com.callevik.models.common.AssortmentPlan
import com.google.gson.annotations.SerializedName

data class AssortmentPlanResponse(
	@SerializedName("plan")
	val plan: AssortmentPlan
)
