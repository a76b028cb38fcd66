/*
 * Maps format and category ids, given as strings, to drawable resource ids for event icons. Each
 * lookup is an exact string match in a when expression, so an id such as "03" or " 3" matches no
 * branch. A null or unmatched id falls to the else branch and yields the balloon icon. Every
 * branch returns a drawable, so callers never have to handle a missing icon.
 */
package com.callevik.organizer.event.utilities

import com.callevik.organizer.R

/**
 * The class has no instance state; both lookups live in the companion object and need no instance.
 */
class TaxonomyUtils {
    companion object {
        /**
         * With JvmStatic, Java callers can call TaxonomyUtils.formatImageResource directly instead
         * of going through Companion. For example, formatImageResource("3") returns
         * ic_curtain_24dp, while "20" or null returns ic_balloon_24dp.
         */
        @JvmStatic
        fun formatImageResource(formatId: String?): Int =
                when (formatId) {
                    "1" -> R.drawable.ic_conference_24dp
                    "2" -> R.drawable.ic_seminar_24dp
                    "3" -> R.drawable.ic_curtain_24dp
                    "4" -> R.drawable.ic_id_card_24dp
                    "5" -> R.drawable.ic_rocking_horse_24dp
                    "6" -> R.drawable.ic_music_note_24dp
                    "7" -> R.drawable.ic_film_camera_24dp
                    "8" -> R.drawable.ic_bell_24dp
                    "9" -> R.drawable.ic_book_24dp
                    "10" -> R.drawable.ic_briefcase_24dp
                    "11" -> R.drawable.ic_cocktail_24dp
                    "12" -> R.drawable.ic_signs_24dp
                    "13" -> R.drawable.ic_trophy_24dp
                    "14" -> R.drawable.ic_game_24dp
                    "15" -> R.drawable.ic_bike_24dp
                    "16" -> R.drawable.ic_double_decker_bus_24dp
                    "17" -> R.drawable.ic_map_24dp
                    "18" -> R.drawable.ic_teepee_24dp
                    "19" -> R.drawable.ic_microphone_24dp
                    else -> R.drawable.ic_balloon_24dp
                }

        /**
         * Category ids are matched separately from format ids, so a value such as "103" only has
         * meaning here. The music note icon appears in both tables under different ids ("6" and
         * "103"). For example, categoryImageResource("118") returns ic_auto_24dp, and "120"
         * returns the balloon fallback.
         */
        @JvmStatic
        fun categoryImageResource(categoryId: String?): Int =
                when (categoryId) {
                    "101" -> R.drawable.ic_business_24dp
                    "102" -> R.drawable.ic_rocket_24dp
                    "103" -> R.drawable.ic_music_note_24dp
                    "104" -> R.drawable.ic_media_24dp
                    "105" -> R.drawable.ic_mask_24dp
                    "106" -> R.drawable.ic_fashion_24dp
                    "107" -> R.drawable.ic_apple_24dp
                    "108" -> R.drawable.ic_shoe_24dp
                    "109" -> R.drawable.ic_boat_24dp
                    "110" -> R.drawable.ic_flatware_24dp
                    "111" -> R.drawable.ic_charity_24dp
                    "112" -> R.drawable.ic_politic_24dp
                    "113" -> R.drawable.ic_city_24dp
                    "114" -> R.drawable.ic_religion_24dp
                    "115" -> R.drawable.ic_book_open_24dp
                    "116" -> R.drawable.ic_holiday_24dp
                    "117" -> R.drawable.ic_flower_24dp
                    "118" -> R.drawable.ic_auto_24dp
                    "119" -> R.drawable.ic_camera_24dp
                    "199" -> R.drawable.ic_balloon_24dp
                    else -> R.drawable.ic_balloon_24dp
                }
    }
}
