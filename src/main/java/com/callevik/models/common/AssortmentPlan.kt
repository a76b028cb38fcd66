/*
 * Lists the assortment plan values that Gson reads from and writes to JSON, including the value
 * "any".
 */
package com.callevik.models.common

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
	ANY,
}
