/*
 * Holds the API's country codes, currency codes and default currency per country;
 * checkProperlyExpanded throws HasExpansions.ExpansionException when any of the three collections
 * is empty.
 */
package com.callevik.legacy.models.common

import com.callevik.legacy.models.network.HasExpansions
import com.google.gson.annotations.SerializedName

/**
 * The countries, currencies, and default currencies by country
 */
data class CountriesCurrenciesResponse(
    @SerializedName("countries")
    val countries: List<String>,

    @SerializedName("currencies")
    val currencies: List<String>,

    @SerializedName("default_currencies_by_country")
    val defaults: Map<String, String>
): HasExpansions {
    /**
     * The checks run in field order, so only the first empty collection is reported, and the
     * exception names its JSON key, e.g. "default_currencies_by_country" for defaults.
     */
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
