/*
 * Gives a modal, searchable list picker over ServerTimeZone entries from TimeZoneDao, shown by
 * their labels under a time-zone title and search hint.
 */
package com.callevik.organizer.event.fragments

import com.callevik.legacy.models.common.ServerTimeZone
import com.callevik.organizer.R
import com.callevik.organizer.common.fragments.GenericSimpleListFragmentOverlay
import com.callevik.shared.database.TimeZoneDao
import com.callevik.shared.fragments.ModalFragment

@ModalFragment
class TimezoneFragment : GenericSimpleListFragmentOverlay<ServerTimeZone>() {

    override fun getTitleText(): String? = getString(R.string.my_events_edit_timezone)

    override fun getSearchViewHint(): String = getString(R.string.timezone_picker_search)

    override fun getDisplayString(item: ServerTimeZone) = item.label

    /**
     * A null or empty query returns every time zone; any other text is passed to
     * getTimeZonesMatching.
     */
    override fun filter(filter: String?): List<ServerTimeZone> =
        if (filter.isNullOrEmpty()) TimeZoneDao.get().allTimeZones
        else TimeZoneDao.get().getTimeZonesMatching(filter)
}
