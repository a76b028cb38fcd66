/*
 * Maps the age-restriction strings in JSON to enum constants, and pairs each constant with a
 * string resource for its display label.
 */
package com.callevik.models.common

import com.callevik.models.R
import com.google.gson.annotations.SerializedName

/**
 * stringRes is an Android string resource id, not text, so it must be resolved through a Context
 * before it is shown.
 */
enum class AgeRestriction(val stringRes: Int) {
	@SerializedName("all_ages") ALL_AGES(R.string.age_range_all_ages),
	@SerializedName("16+") AT_LEAST_16(R.string.age_range_16_plus),
	@SerializedName("17+") AT_LEAST_17(R.string.age_range_17_plus),
	@SerializedName("18+") AT_LEAST_18(R.string.age_range_18_plus),
	@SerializedName("19+") AT_LEAST_19(R.string.age_range_19_plus),
	@SerializedName("21+") AT_LEAST_21(R.string.age_range_21_plus),
	@SerializedName("under_18_with_guardian") UNDER_18_WITH_GUARDIAN(R.string.age_range_under_18_with_guardian),
	@SerializedName("under_21_with_guardian") UNDER_21_WITH_GUARDIAN(R.string.age_range_under_21_with_guardian)
}
