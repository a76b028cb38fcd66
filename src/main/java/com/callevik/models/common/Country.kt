/*
 * Describes a country that can be parcelled through GsonParcelable. Its identity is the code
 * alone: equals and hashCode ignore _id, title, zip flag and display order, so two entries with
 * the same code match in sets and maps.
 */
package com.callevik.models.common

import com.callevik.models.network.GsonParcelable
import com.google.gson.annotations.SerializedName

data class Country(
	var _id: Long?,
	@SerializedName("code") val code: String,
	@SerializedName("localized_title") val localizedTitle: String,
	@SerializedName("requires_zip") val isZipRequired: Boolean = false,
	val displayOrder: Int = 0,
) : GsonParcelable() {
	constructor(
		code: String,
		localizedTitle: String,
		isZipRequired: Boolean,
		displayOrder: Int,
	) : this(
		_id = null,
		code = code,
		localizedTitle = localizedTitle,
		isZipRequired = isZipRequired,
		displayOrder = displayOrder,
	)

	override fun equals(other: Any?): Boolean {
		return other === this || other is Country && code == other.code
	}

	override fun hashCode(): Int {
		return code.hashCode()
	}

	companion object {
		@JvmField
		val CREATOR = GsonParcelable.Creator(Country::class.java)

		/**
		 * Builds a new United States instance with zip required on every access.
		 */
		@JvmStatic
		val default: Country
			get() = Country("US", "United States", true, 0)
	}
}
