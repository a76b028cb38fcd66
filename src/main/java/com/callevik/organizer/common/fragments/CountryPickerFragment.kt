/*
 * Searchable overlay list of countries, built on the generic simple list. The filter step asks
 * CountryDao for matches or, with no search text, for every country, and each row shows the
 * country's localized title. The companion builders start the screen with a "current" country and,
 * in two of them, a "filter" list; both are resolved from a country code or passed as a Country.
 */
package com.callevik.organizer.common.fragments

import android.os.Parcelable
import com.callevik.legacy.models.common.Country
import com.callevik.organizer.R
import com.callevik.shared.database.CountryDao
import com.callevik.shared.utilities.ScreenBuilder

/**
 * Shows a list of countries and allows selection amongst it.
 * Subclasses [GenericSimpleListFragmentOverlay] but ensures that the list of countries is easily accessed.
 */
class CountryPickerFragment : GenericSimpleListFragmentOverlay<Country>() {
    override fun getTitleText(): String = getString(R.string.settings_addresses_country)

    override fun getSearchViewHint(): String? = context?.resources?.getString(R.string.purchase_country_picker_search)

    override fun getDisplayString(item: Country): String {
        return item.localizedTitle
    }

    override fun filter(searchFor: String?): List<Country> {
        // A null or empty search returns the full country list instead of searching.
        return if (!searchFor.isNullOrEmpty()) {
            CountryDao.get().getCountriesMatching(searchFor)
        } else {
            CountryDao.get().allCountries
        }
    }

    companion object {
        /**
         * A call with just a code resolves to this overload rather than the one below, so no
         * "filter" extra is added.
         */
        fun screenBuilder(countryCode: String): ScreenBuilder {
            val selectedCountry = CountryDao.get().getCountryFromCode(countryCode)
            return ScreenBuilder(CountryPickerFragment::class.java)
                .putExtra("current", selectedCountry as Parcelable?)
        }

        fun screenBuilder(countryCode: String, filter: List<Country>? = null): ScreenBuilder {
            val selectedCountry = CountryDao.get().getCountryFromCode(countryCode)
            // Resolves the code, then defers to the Country form so both add the same extras.
            return screenBuilder(selectedCountry, filter)
        }

        fun screenBuilder(selectedCountry: Country?, filter: List<Country>? = null): ScreenBuilder {
            return ScreenBuilder(CountryPickerFragment::class.java)
                .putExtra("current", selectedCountry as Parcelable?)
                .putExtraList("filter", filter)
        }
    }
}
