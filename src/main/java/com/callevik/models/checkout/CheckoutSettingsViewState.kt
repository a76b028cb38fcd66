/*
 * Holds the country, currency and email that a checkout settings screen edits, as data-binding
 * observable state that can also be parcelled. Each setter stores the value, then calls
 * notifyPropertyChanged with its BR id so that bound views refresh.
 */
package com.callevik.models.checkout

import androidx.databinding.Bindable
import com.callevik.legacy.models.BR
import com.callevik.models.common.Country
import com.callevik.models.common.ParcelableCurrency
import com.callevik.models.network.GsonParcelable

/**
 * Data-class equals, hashCode and copy use only internalCountry. Currency, email and
 * isCurrencyGuess are ignored by equality and dropped by copy.
 */
data class CheckoutSettingsViewState(
	private var internalCountry: Country,
) : GsonParcelable() {
	var isCurrencyGuess: Boolean = false

	constructor(
		internalCountry: Country,
		currency: ParcelableCurrency?,
		email: String?,
		currencyIsGuest: Boolean = false,
	) : this(internalCountry) {
		this.currency = currency
		this.email = email
		isCurrencyGuess = currencyIsGuest
	}

	@get:Bindable
	var country: Country
		get() = internalCountry
		set(value) {
			internalCountry = value
			notifyPropertyChanged(BR.country)
		}

	@get:Bindable
	var currency: ParcelableCurrency? = null
		set(value) {
			field = value
			notifyPropertyChanged(BR.currency)
		}

	@get:Bindable
	var email: String? = null
		set(value) {
			field = value
			notifyPropertyChanged(BR.email)
		}

	companion object {
		@JvmField
		val CREATOR = GsonParcelable.Creator(CheckoutSettingsViewState::class.java)
	}
}
