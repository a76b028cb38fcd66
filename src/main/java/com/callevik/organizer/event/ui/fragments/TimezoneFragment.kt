/*
 * Lets the user pick an event time zone from a searchable list, giving the base list overlay its
 * title, search hint, row text and items. filter returns every stored zone for a null or empty
 * query and otherwise asks TimeZoneDao for matching zones.
 */
package com.callevik.organizer.event.ui.fragments

import com.callevik.legacy.models.common.ServerTimeZone
import com.callevik.organizer.R
import com.callevik.organizer.common.fragments.GenericSimpleListFragmentOverlay
import com.callevik.shared.database.TimeZoneDao
import com.callevik.shared.fragments.ModalFragment

/**
 * Modal for choosing an event timezone.
 */
@ModalFragment
class TimezoneFragment : GenericSimpleListFragmentOverlay<ServerTimeZone>() {

    override fun getTitleText(): String? {
        return getString(R.string.my_events_edit_timezone)
    }

    override fun getSearchViewHint(): String {
        return getString(R.string.timezone_picker_search)
    }

    override fun getDisplayString(item: ServerTimeZone): String? {
        return item.label
    }

    override fun filter(filter: String?): List<ServerTimeZone> {
        return if (filter.isNullOrEmpty()) {
            TimeZoneDao.get().allTimeZones
        } else {
            TimeZoneDao.get().getTimeZonesMatching(filter)
        }
    }
}
