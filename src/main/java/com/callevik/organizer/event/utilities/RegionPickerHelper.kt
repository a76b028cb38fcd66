package com.callevik.organizer.event.utilities

import android.content.Context

import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.models.common.Region
import com.callevik.organizer.R
import com.callevik.shared.database.CountryDao
import com.callevik.shared.database.RegionDao

class RegionPickerHelper {
    /**
     * Provides the display string to the Region Picker.
     *
     * @param [item] The relevant Region.
     * @return A display string.
     */
    fun getDisplayString(item: Region): String {
        return item.label
    }

    /**
     * Filters a list of Regions based on the user's typed constraint.
     *
     * @param constraint: The string the user typed.
     * @param countryCode: The code for the country the regions should be bound to.
     * @return A list of filtered Regions.
     */
    fun provideFilter(countryCode: String, constraint: CharSequence?): List<Region> {
        val country = CountryDao.get().getCountryFromCode(countryCode)

        // An unknown country code is logged with a throwable for a stack trace and yields an empty
        // list, not an exception.
        if (country == null) {
            val throwable = Exception("We got a country code without an associated country in the database.")
            ELog.e("We got a country code without an associated country in the database.", throwable)
            return emptyList()
        }

        // A null or empty constraint lists every region of the country instead of matching against
        // an empty string.
        return if (constraint == null || constraint.isEmpty()) {
            RegionDao.get().getRegionsForCountry(country.code)
        } else {
            RegionDao.get().getRegionsMatching(country.code, constraint.toString())
        }
    }

    /** Build the search hint for RegionAutoComplete
     *
     * @param context
     * @param countryCode (ISO code, like "US", "GB", etc)
     * @return A search hint
     */
    fun getSearchViewHint(context: Context?, countryCode: String): String? {
        // Only the exact uppercase code "US" gets the states wording; any other value, including
        // "us", gets the regions wording.
        val searchHintId = if ("US" == countryCode) {
            R.string.region_picker_search_states
        } else {
            R.string.region_picker_search_regions
        }

        // A null context yields a null hint.
        return context?.resources?.getString(searchHintId)
    }
}
