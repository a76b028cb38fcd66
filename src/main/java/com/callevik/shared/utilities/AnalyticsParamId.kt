/*
 * Holds shared ParamId constants in a companion object, so analytics code refers to parameter keys
 * as AnalyticsParamId.X without creating an instance; each constant wraps one fixed key string.
 */
package com.callevik.shared.utilities

import com.callevik.android.analytics.analytics.ParamId

class AnalyticsParamId {
    companion object {
        /**
         * The key strings mix camelCase, spaced words and snake_case; they are used exactly as
         * written, so editing a string changes the key itself.
         */
        val EventId = ParamId("eventId")
        val LocationOnPage = ParamId("Location On Page")
        val UserId = ParamId("EB User ID")

        // Search Parameter Param Ids
        // --------------------------------------------------------------------------------------------------------
        val SearchBarKeyword = ParamId("search_bar_keyword")

        val SearchFilterFollowingOrganizers = ParamId("search_filter_following_organizers")
        val SearchFilterOnlineEventsOnly = ParamId("search_filter_online_events_only")

        /**
         * Dates use three separate keys, so a relative date and an explicit from/to range are
         * recorded as distinct parameters.
         */
        val SearchFilterDatesRelativeTo = ParamId("search_filter_dates_relative_to")
        val SearchFilterDateRangeTo = ParamId("search_filter_date_range_to")
        val SearchFilterDateRangeFrom = ParamId("search_filter_date_range_from")

        val SearchFilterPrice = ParamId("search_filter_price")
        val SearchFilterCategoryId = ParamId("search_filter_category_id")
        val SearchFilterFormatId = ParamId("search_filter_format_id")
        val SearchFilterLanguages = ParamId("search_filter_languages")
        val SearchFilterCurrencies = ParamId("search_filter_currencies")
        val SearchFilterHideRecurring = ParamId("search_filter_hide_recurring")

        /**
         * The location name key is kept apart from the other filter keys above.
         */
        val SearchFilterLocationName = ParamId("search_filter_location_name")
    }
}
