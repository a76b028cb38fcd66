/*
 * Shortens a locale's full time pattern, which carries seconds and the long zone name zzzz, into
 * four display patterns by exact string lookup. TIME_FORMAT_LOOKUP maps each listed pattern to a
 * TimeFormat, and getValue falls back to DEFAULT_TIME_FORMAT for any other pattern. In the listed
 * values, the seconds are removed and zzzz becomes the short zone z, while the hour letter (H, HH,
 * h or hh) stays as it is in the key. For "h:mm:ss a zzzz", that gives oclock "h a", time "h:mm
 * a", withTimezone "h:mm a z" and oclockWithTimezone "h a z".
 */
package com.callevik.android.language.core.time

/**
 * Holds four patterns: the hour alone, the hour and minutes, the hour and minutes with the short
 * zone, and the hour with the short zone. It is a plain class rather than a data class, so equals
 * and hashCode use identity, and two instances holding the same strings are not equal.
 */
class TimeFormat(
    val oclock: String,
    val time: String,
    val withTimezone: String,
    val oclockWithTimezone: String
)

/**
 * 24-hour fallback with two-digit hours, holding the same patterns as the "HH:mm:ss zzzz" entry.
 * At 09:05, time renders "09:05" and oclock renders "09". Being private, it is reachable from
 * outside this file only as the lookup's default.
 */
private val DEFAULT_TIME_FORMAT = TimeFormat(
    oclock = "HH",
    time = "HH:mm",
    withTimezone = "HH:mm z",
    oclockWithTimezone = "HH z"
)

/**
 * Keyed by the whole time pattern string, so a pattern that differs from a key by a single
 * character is a miss. "HH:mm:ss zzzz" and "HH:mm:ss (zzzz)" are distinct entries, and the second
 * keeps the parentheses as "(z)". Where a key puts zzzz first, as in "zzzz HH:mm:ss", withTimezone
 * puts z first too, giving "z HH:mm".
 */
val TIME_FORMAT_LOOKUP = mapOf(
    "HH:mm:ss zzzz" to TimeFormat(
        oclock = "HH",
        time = "HH:mm",
        withTimezone = "HH:mm z",
        oclockWithTimezone = "HH z"
    ),
    "H:mm:ss zzzz" to TimeFormat(
        oclock = "H",
        time = "H:mm",
        withTimezone = "H:mm z",
        oclockWithTimezone = "H z"
    ),
    "H นาฬิกา mm นาที ss วินาที zzzz" to TimeFormat(
        oclock = "H นาฬิกา",
        time = "H นาฬิกา mm นาที",
        withTimezone = "H นาฬิกา mm นาที z",
        oclockWithTimezone = "H นาฬิกา z"
    ),
    "h:mm:ss a zzzz" to TimeFormat(
        oclock = "h a",
        time = "h:mm a",
        withTimezone = "h:mm a z",
        oclockWithTimezone = "h a z"
    ),
    "a h:mm:ss zzzz" to TimeFormat(
        oclock = "a h",
        time = "a h:mm",
        withTimezone = "a h:mm z",
        oclockWithTimezone = "a h z"
    ),
    "zzzz ah:mm:ss" to TimeFormat(
        oclock = "ah",
        time = "ah:mm",
        withTimezone = "z ah:mm",
        oclockWithTimezone = "z ah"
    ),
    "\u0f46\u0f74\u0f0b\u0f5a\u0f7c\u0f51\u0f0b h \u0f66\u0f90\u0f62\u0f0b\u0f58\u0f0b mm:ss a zzzz" to TimeFormat(
        oclock = "\u0f46\u0f74\u0f0b\u0f5a\u0f7c\u0f51\u0f0b h\u0f0b",
        time = "\u0f46\u0f74\u0f0b\u0f5a\u0f7c\u0f51\u0f0b h \u0f66\u0f90\u0f62\u0f0b\u0f58\u0f0b mm",
        withTimezone = "\u0f46\u0f74\u0f0b\u0f5a\u0f7c\u0f51\u0f0b h \u0f66\u0f90\u0f62\u0f0b\u0f58\u0f0b mm a z",
        oclockWithTimezone = "\u0f46\u0f74\u0f0b\u0f5a\u0f7c\u0f51\u0f0b h\u0f0b z"
    ),
    "zzzz h:mm:ss a" to TimeFormat(
        oclock = "h a",
        time = "h:mm a",
        withTimezone = "z h:mm a",
        oclockWithTimezone = "z h a"
    ),
    "H.mm.ss zzzz" to TimeFormat(
        oclock = "H",
        time = "H.mm",
        withTimezone = "H.mm z",
        oclockWithTimezone = "H z"
    ),
    "'kl'. HH:mm:ss zzzz" to TimeFormat(
        oclock = "'kl'. HH",
        time = "'kl'. HH:mm",
        withTimezone = "'kl'. HH:mm z",
        oclockWithTimezone = "'kl'. HH z"
    ),
    "hh:mm:ss a zzzz" to TimeFormat(
        oclock = "hh a",
        time = "hh:mm a",
        withTimezone = "hh:mm a z",
        oclockWithTimezone = "hh a z"
    ),
    "HH:mm:ss (zzzz)" to TimeFormat(
        oclock = "HH",
        time = "HH:mm",
        withTimezone = "HH:mm (z)",
        oclockWithTimezone = "HH (z)"
    ),
    "HH.mm.ss zzzz" to TimeFormat(
        oclock = "HH",
        time = "HH.mm",
        withTimezone = "HH.mm z",
        oclockWithTimezone = "HH z"
    ),
    "H:mm:ss (zzzz)" to TimeFormat(
        oclock = "H",
        time = "H:mm",
        withTimezone = "H:mm (z)",
        oclockWithTimezone = "H (z)"
    ),
    "ah:mm:ss [zzzz]" to TimeFormat(
        oclock = "ah",
        time = "ah:mm",
        withTimezone = "ah:mm [z]",
        oclockWithTimezone = "ah [z]"
    ),
    "zzzz HH:mm:ss" to TimeFormat(
        oclock = "HH",
        time = "HH:mm",
        withTimezone = "z HH:mm",
        oclockWithTimezone = "z HH"
    ),
    "H:mm:ss 'ч'. zzzz" to TimeFormat(
        oclock = "H",
        time = "H:mm",
        withTimezone = "H:mm 'ч'. z",
        oclockWithTimezone = "H z"
    ),
    "H ໂມງ m ນາທີ ss ວິນາທີ zzzz" to TimeFormat(
        oclock = "H ໂມງ",
        time = "H ໂມງ m ນາທີ",
        withTimezone = "H ໂມງ m ນາທີ z",
        oclockWithTimezone = "H ໂມງ z"
    ),
    "H 'h' mm 'min' ss 's' zzzz" to TimeFormat(
        oclock = "H 'h'",
        time = "H 'h' mm 'min'",
        withTimezone = "H 'h' mm 'min' z",
        oclockWithTimezone = "H 'h' z"
    ),
    "h:mm:ss a, zzzz" to TimeFormat(
        oclock = "h a",
        time = "h:mm a",
        withTimezone = "h:mm a, z",
        oclockWithTimezone = "h a z"
    ),
    "H-'a' 'horo' 'kaj' m:ss zzzz" to TimeFormat(
        oclock = "H",
        time = "H-'a' 'horo' 'kaj' m",
        withTimezone = "H-'a' 'horo' 'kaj' m z",
        oclockWithTimezone = "H z"
    ),
    "a 'ga' h:mm:ss zzzz" to TimeFormat(
        oclock = "a 'ga' h",
        time = "a 'ga' h:mm",
        withTimezone = "a 'ga' h:mm z",
        oclockWithTimezone = "a 'ga' h z"
    ),
    "a h.mm.ss zzzz" to TimeFormat(
        oclock = "a h",
        time = "a h.mm",
        withTimezone = "a h.mm z",
        oclockWithTimezone = "a h z"
    ),
    "H時mm分ss秒 zzzz" to TimeFormat(
        oclock = "H時",
        time = "H時mm分",
        withTimezone = "H時mm分 z",
        oclockWithTimezone = "H時 z"
    ),
    "a h시 m분 s초 zzzz" to TimeFormat(
        oclock = "a h시",
        time = "a h시 m분",
        withTimezone = "a h시 m분 z",
        oclockWithTimezone = "a h시 z"
    ),
    "HH:mm:ss, zzzz" to TimeFormat(
        oclock = "HH",
        time = "HH:mm",
        withTimezone = "HH:mm, z",
        oclockWithTimezone = "HH z"
    ),
    "HH.mm:ss 'h' zzzz" to TimeFormat(
        oclock = "HH",
        time = "HH.mm",
        withTimezone = "HH.mm 'h' z",
        oclockWithTimezone = "HH z"
    ),
    "HH 'h' mm 'min' ss 's' zzzz" to TimeFormat(
        oclock = "HH 'h'",
        time = "HH 'h' mm 'min'",
        withTimezone = "HH 'h' mm 'min' z",
        oclockWithTimezone = "HH 'h' z"
    )
).withDefault {
    // The lambda ignores the missed key and returns the same shared instance on every miss; its
    // fields are read-only vals, so no caller can reassign them. Only getValue reaches this
    // lambda, so TIME_FORMAT_LOOKUP["H:mm"] is null.
    DEFAULT_TIME_FORMAT
}
