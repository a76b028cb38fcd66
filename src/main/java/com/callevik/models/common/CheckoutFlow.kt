/*
 * Lists checkout flows for JSON; OTHER serializes under its constant name.
 */
package com.callevik.models.common

import com.google.gson.annotations.SerializedName

enum class CheckoutFlow {
	@SerializedName("widget")
	WIDGET,
	@SerializedName("external")
	EXTERNAL,
	OTHER,
}
