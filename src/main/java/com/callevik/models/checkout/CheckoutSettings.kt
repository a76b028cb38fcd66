/*
 * Holds one checkout configuration that Gson maps to and from JSON and that is passed as a
 * Parcelable through GsonParcelable and its CREATOR. The secondary constructor builds unsaved
 * settings from an email, so publicObjectId stays null until a server-assigned id is present.
 */
package com.callevik.models.checkout

import com.callevik.models.common.UserInstrument
import com.callevik.models.network.ApiObject
import com.callevik.models.network.GsonParcelable
import com.google.gson.annotations.SerializedName

data class CheckoutSettings(
	@SerializedName("id") val id: String? = null,
	@SerializedName("country_code") val countryCode: String,
	@SerializedName("currency_code") val currencyCode: String,
	@SerializedName("checkout_method") val checkoutMethod: CheckoutMethod,
	@SerializedName("user_instrument") val userInstrument: UserInstrument? = null,
	@SerializedName("user_instrument_vault_id") val userInstrumentId: String? = null,
) : GsonParcelable(), ApiObject {
	/**
	 * Wraps the email in a UserInstrument only when it is non-null and non-empty, so null or ""
	 * leaves userInstrument null; id and userInstrumentId are always null here.
	 */
	constructor(
		countryCode: String,
		currencyCode: String,
		checkoutMethod: CheckoutMethod,
		email: String?,
	) : this(
		id = null,
		countryCode = countryCode,
		currencyCode = currencyCode,
		checkoutMethod = checkoutMethod,
		userInstrument = if (email.isNullOrEmpty()) null else UserInstrument(email),
		userInstrumentId = null,
	)

	override val publicObjectId: String?
		get() = id

	enum class CheckoutMethod {
		@SerializedName("authnet")
		AUTHNET,
		@SerializedName("callevik")
		CALLEVIK,
		@SerializedName("offline")
		OFFLINE,
		@SerializedName("paypal")
		PAYPAL,
	}

	companion object {
		const val EXPAND = "user_instrument"

		@JvmField
		val CREATOR = GsonParcelable.Creator(CheckoutSettings::class.java)
	}
}
