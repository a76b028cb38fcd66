package com.callevik.legacy.models.search

import com.callevik.legacy.models.R
import com.google.gson.annotations.SerializedName

/**
 * As with categories, the Gson slug and the "CallevikFormat/<n>" formatId are independent keys.
 * Lookups by id use formatId, and JSON uses the slug.
 */
enum class EventTypeFilter(val titleRes: Int, val formatId: String) {
    @SerializedName("conferences")
    CONFERENCE_CALLEVIK_FORMAT(R.string.format_conferences, "EventbriteFormat/1"),
    @SerializedName("seminars")
    SEMINAR_CALLEVIK_FORMAT(R.string.format_seminars, "EventbriteFormat/2"),
    @SerializedName("expos")
    EXPO_CALLEVIK_FORMAT(R.string.format_expos, "EventbriteFormat/3"),
    @SerializedName("conventions")
    CONVENTION_CALLEVIK_FORMAT(R.string.format_conventions, "EventbriteFormat/4"),
    @SerializedName("festivals")
    FESTIVAL_CALLEVIK_FORMAT(R.string.format_festivals, "EventbriteFormat/5"),
    @SerializedName("performances")
    PERFORMANCE_CALLEVIK_FORMAT(R.string.format_performances, "EventbriteFormat/6"),
    @SerializedName("screenings")
    SCREENING_CALLEVIK_FORMAT(R.string.format_screenings, "EventbriteFormat/7"),
    @SerializedName("galas")
    GALA_CALLEVIK_FORMAT(R.string.format_galas, "EventbriteFormat/8"),
    @SerializedName("classes")
    CLASS_CALLEVIK_FORMAT(R.string.format_classes, "EventbriteFormat/9"),
    @SerializedName("networking")
    NETWORKING_CALLEVIK_FORMAT(R.string.format_networking, "EventbriteFormat/10"),
    @SerializedName("parties")
    PARTY_CALLEVIK_FORMAT(R.string.format_parties, "EventbriteFormat/11"),
    @SerializedName("rallies")
    RALLY_CALLEVIK_FORMAT(R.string.format_rallies, "EventbriteFormat/12"),
    @SerializedName("tournaments")
    TOURNAMENT_CALLEVIK_FORMAT(R.string.format_tournaments, "EventbriteFormat/13"),
    @SerializedName("games")
    GAME_CALLEVIK_FORMAT(R.string.format_games, "EventbriteFormat/14"),
    @SerializedName("races")
    RACE_CALLEVIK_FORMAT(R.string.format_races, "EventbriteFormat/15"),
    @SerializedName("tours")
    TOUR_CALLEVIK_FORMAT(R.string.format_tours, "EventbriteFormat/16"),
    @SerializedName("attractions")
    ATTRACTION_CALLEVIK_FORMAT(R.string.format_attractions, "EventbriteFormat/17"),
    @SerializedName("retreats")
    RETREAT_CALLEVIK_FORMAT(R.string.format_retreats, "EventbriteFormat/18"),
    @SerializedName("appearances")
    APPEARANCE_CALLEVIK_FORMAT(R.string.format_appearances, "EventbriteFormat/19"),
    ;

    companion object {
        /**
         * Get EventTypeFilter which corresponds to the id passed in.
         *
         * @param id the id of the event type filter
         * @return the event type filter object, or null if an invalid id is passed
         */
        fun getTypeById(id: String): EventTypeFilter? {
            // Exact string match over the entries. For example "CallevikFormat/10" returns
            // NETWORKING_CALLEVIK_FORMAT, while "CallevikFormat/010" or an unknown id returns
            // null. With a duplicate id, the first declared entry wins.
            return values().find { it.formatId == id }
        }
    }
}
