/*
 * Shows a modal, searchable list for choosing a region inside one country. The required
 * countryCode instance state drives the title, search hint and filtering, and RegionPickerHelper
 * does the hint, display text and filtering work. screenBuilder supplies the country code and also
 * puts the current region under the "current" extra.
 */
package com.callevik.organizer.event.ui.fragments

import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.models.common.Region
import com.callevik.organizer.R
import com.callevik.organizer.common.fragments.GenericSimpleListFragmentOverlay
import com.callevik.organizer.event.utilities.RegionPickerHelper
import com.callevik.shared.fragments.ModalFragment
import com.callevik.shared.utilities.ScreenBuilder

private const val COUNTRY_CODE = "country_code"

@ModalFragment
class RegionFragmentOverlay : GenericSimpleListFragmentOverlay<Region>() {

    /**
     * Marked required, so the screen needs this extra; screenBuilder always supplies it.
     */
    @InstanceState(value = COUNTRY_CODE, required = true)
    lateinit var countryCode: String

    // Helpers
    private val regionPickerHelper = RegionPickerHelper()

    override fun getTitleText(): String {
        // Only the exact code "US" gets the state label; every other country gets the region
        // label.
        return if ("US" == countryCode) getString(R.string.settings_addresses_state) else getString(R.string.settings_addresses_region)
    }

    override fun getSearchViewHint(): String? {
        return regionPickerHelper.getSearchViewHint(context, countryCode)
    }

    override fun getDisplayString(item: Region): String {
        return regionPickerHelper.getDisplayString(item)
    }

    override fun filter(filter: String?): List<Region> {
        // Delegates with the country code so results are limited to that country; the filter text
        // may be null.
        return regionPickerHelper.provideFilter(countryCode, filter)
    }

    companion object {
        fun screenBuilder(countryCode: String, currentRegion: String?): ScreenBuilder {
            return ScreenBuilder(RegionFragmentOverlay::class.java)
                .putExtra(COUNTRY_CODE, countryCode)
                .putExtra("current", currentRegion)
        }
    }
}
