/*
 * Carries country codes, currency codes and per-country default currencies, and
 * checkProperlyExpanded rejects the response when any of them came back empty.
 */
package com.callevik.models.common

import com.callevik.models.network.HasExpansions
import com.google.gson.annotations.SerializedName

data class CountriesCurrenciesResponse(
	@SerializedName("countries") val countries: List<String>,
	@SerializedName("currencies") val currencies: List<String>,
	@SerializedName("default_currencies_by_country") val defaults: Map<String, String>,
) : HasExpansions {
	/**
	 * Checks the fields in order and throws on the first empty one, naming its JSON key; inList is
	 * never read.
	 */
	@Throws(HasExpansions.ExpansionException::class)
	override fun checkProperlyExpanded(inList: Boolean) {
		if (countries.isEmpty()) {
			throw HasExpansions.ExpansionException(null, "countries")
		}
		if (currencies.isEmpty()) {
			throw HasExpansions.ExpansionException(null, "currencies")
		}
		if (defaults.isEmpty()) {
			throw HasExpansions.ExpansionException(null, "default_currencies_by_country")
		}
	}
}
