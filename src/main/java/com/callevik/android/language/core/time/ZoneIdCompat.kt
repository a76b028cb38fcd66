/*
 * Resolves a zone id through delegate, computed lazily on first access of zone. If delegate
 * throws, the id is looked up in fallbackZones and delegate is called again with that entry's
 * current GMT offset string, or with the same id when no entry exists. of builds an instance with
 * the ZoneId.of delegate and returns its zone immediately.
 */
package com.callevik.android.language.core.time

import java.time.ZoneId

/**
 * Resolves a zone id, falling back to a fixed GMT offset when the delegate can't resolve it.
 */
class ZoneIdCompat(
    private val id: String,
    private val delegate: (String) -> ZoneId = DEFAULT
) {
    val zone by lazy {
        runCatching {
            delegate(id)
        }.getOrElse {
            val fallback = fallbackZones[id]
            // For example, a failing Europe/Kyiv resolves to GMT+03:00 or GMT+02:00 depending on
            // isSummerTime. An unknown id makes delegate run a second time with the same id, so
            // that exception escapes from zone.
            delegate(fallback?.get() ?: id)
        }
    }

    companion object {
        private val DEFAULT = { id: String -> ZoneId.of(id) }

        fun of(id: String) = ZoneIdCompat(id, DEFAULT).zone

        /**
         * Each key equals its TimezoneFallback id, and isSummerTime matches on that id.
         */
        private val fallbackZones = mapOf(
            "America/Ciudad_Juarez" to TimezoneFallback("America/Ciudad_Juarez", "GMT-06:00", "GMT-07:00"),
            "America/Fort_Nelson" to TimezoneFallback("America/Fort_Nelson", "GMT-07:00"),
            "America/Nuuk" to TimezoneFallback("America/Nuuk", "GMT-02:00"),
            "America/Punta_Arenas" to TimezoneFallback("America/Punta_Arenas", "GMT-03:00"),
            "Asia/Atyrau" to TimezoneFallback("Asia/Atyrau", "GMT+05:00"),
            "Asia/Barnaul" to TimezoneFallback("Asia/Barnaul", "GMT+07:00"),
            "Asia/Famagusta" to TimezoneFallback("Asia/Famagusta", "GMT+02:00"),
            "Asia/Qostanay" to TimezoneFallback("Asia/Qostanay", "GMT+06:00"),
            "Asia/Tomsk" to TimezoneFallback("Asia/Tomsk", "GMT+07:00"),
            "Asia/Yangon" to TimezoneFallback("Asia/Yangon", "GMT+06:30"),
            "Europe/Astrakhan" to TimezoneFallback("Europe/Astrakhan", "GMT+04:00"),
            "Europe/Kirov" to TimezoneFallback("Europe/Kirov", "GMT+03:00"),
            "Europe/Kyiv" to TimezoneFallback("Europe/Kyiv", "GMT+03:00", "GMT+02:00"),
            "Europe/Saratov" to TimezoneFallback("Europe/Saratov", "GMT+04:00"),
            "Europe/Ulyanovsk" to TimezoneFallback("Europe/Ulyanovsk", "GMT+04:00"),
            "Pacific/Bougainville" to TimezoneFallback("Pacific/Bougainville", "GMT+11:00"),
            "Pacific/Kanton" to TimezoneFallback("Pacific/Kanton", "GMT+13:00")
        )
    }
}
