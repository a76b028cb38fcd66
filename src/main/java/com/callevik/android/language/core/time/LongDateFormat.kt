/*
 * Turns a locale's long date pattern into four shorter date patterns by exact string lookup. It
 * uses the usual date pattern letters: EEEE is the full weekday, EEE the abbreviated one, MMMM the
 * full month, MMM the abbreviated one, d the day and y the year. For the key "EEEE, d MMMM y",
 * LONG_DATE_FORMAT_LOOKUP gives short "d MMM", withWeekday "EEE, d MMM", withYear "d MMM y" and
 * full "EEE, d MMM y". Keys must match character for character. For example, "EEEE, d. MMMM y."
 * and "EEEE, d. MMMM y" are separate entries, and only the first keeps the trailing period in its
 * full pattern.
 */
package com.callevik.android.language.core.time

/**
 * Shared fallback that LONG_DATE_FORMAT_LOOKUP.getValue returns for any pattern that is not a key;
 * it holds the same four patterns as the "EEEE, MMMM d, y" entry. withDefault only affects
 * getValue, so get and the [] operator still return null on a miss, and a caller that wants this
 * fallback must use getValue. ReadableDateFormat is not a data class, so a result equals this
 * value only when it is this same instance, not when an entry holds identical strings. Being
 * internal, it is visible across the module but not outside it.
 */
internal val DEFAULT_LONG_DATE_FORMAT =
    ReadableDateFormat(
        short = "MMM d",
        withWeekday = "EEE, MMM d",
        withYear = "MMM d, y",
        full = "EEE, MMM d, y"
    )

// Maps a locale's long date pattern to its readable subsets.
// The Readable Date Format represents the Short, With Weekday, With Year and Full format subsets.
// Unknown patterns fall back to DEFAULT_LONG_DATE_FORMAT.
val LONG_DATE_FORMAT_LOOKUP = mapOf(
    "y MMMM d, EEEE" to ReadableDateFormat(
        short = "MMM d",
        withWeekday = "EEE, MMM d",
        withYear = "MMM d, y",
        full = "EEE, MMM d, y"
    ),
    "EEEE, d בMMMM y" to ReadableDateFormat(
        short = "d בMMM",
        withWeekday = "EEE, d בMMM",
        withYear = "d בMMM y",
        full = "EEE, d בMMM y"
    ),
    "EEEE\u0e17\u0e35\u0e48 d MMMM G y" to ReadableDateFormat(
        short = "d MMM",
        withWeekday = "EEE\u0e17\u0e35\u0e48 d MMM",
        withYear = "d MMM G y",
        full = "EEE\u0e17\u0e35\u0e48 d MMM G y"
    ),
    "d MMMM y EEEE" to ReadableDateFormat(
        short = "d MMM",
        withWeekday = "d MMM EEE",
        withYear = "d MMM y",
        full = "d MMM y, EEE"
    ),
    "EEEE\u1363 dd MMMM \u1218\u12d3\u120d\u1272 y G" to ReadableDateFormat(
        short = "dd MMM",
        withWeekday = "EEE\u1363 dd MMM",
        withYear = "dd MMM \u1218\u12d3\u120d\u1272 y",
        full = "EEE\u1363 dd MMM \u1218\u12d3\u120d\u1272 y G"
    ),
    "EEEE, d MMMM, y" to ReadableDateFormat(
        short = "MMM d",
        withWeekday = "EEE, MMM d",
        withYear = "MMM d, y",
        full = "EEE, MMM d, y"
    ),
    "EEEE, y. 'gada' d. MMMM" to ReadableDateFormat(
        short = "d. MMM",
        withWeekday = "EEE, d. MMM",
        withYear = "y. 'gada' d. MMM",
        full = "EEE, y. 'gada' d. MMM"
    ),
    "EEEE, d MMMM y" to ReadableDateFormat(
        short = "d MMM",
        withWeekday = "EEE, d MMM",
        withYear = "d MMM y",
        full = "EEE, d MMM y"
    ),
    "y年M月d日EEEE" to ReadableDateFormat(
        short = "M月d日",
        withWeekday = "M月d日 EEE",
        withYear = "M月d日 y",
        full = "y年M月d日 EEE"
    ),
    "EEEE dd MMMM y" to ReadableDateFormat(
        short = "dd MMM",
        withWeekday = "EEE dd MMM",
        withYear = "dd MMM y",
        full = "EEE dd MMM y"
    ),
    "EEEE, d 'de' MMMM 'de' y" to ReadableDateFormat(
        short = "d 'de' MMM",
        withWeekday = "EEE, d 'de' MMM",
        withYear = "d 'de' MMM 'de' y",
        full = "EEE, d 'de' MMM 'de' y"
    ),
    "EEEE, \u0f66\u0fa4\u0fb1\u0f72\u0f0b\u0f63\u0f7c\u0f0by MMMM \u0f5a\u0f7a\u0f66\u0f0bdd" to ReadableDateFormat(
        short = "MMM \u0f5a\u0f7a\u0f66\u0f0bdd",
        withWeekday = "EEE, MMM \u0f5a\u0f7a\u0f66\u0f0bdd",
        withYear = "MMM \u0f5a\u0f7a\u0f66\u0f0bdd, y",
        full = "EEE, \u0f66\u0fa4\u0fb1\u0f72\u0f0b\u0f63\u0f7c\u0f0by MMM \u0f5a\u0f7a\u0f66\u0f0bdd"
    ),
    "MMMM d, y, EEEE" to ReadableDateFormat(
        short = "MMM d",
        withWeekday = "EEE, MMM d",
        withYear = "MMM d, y",
        full = "MMM d, y, EEE"
    ),
    "EEEE, d\u05D8\u05DF MMMM y" to ReadableDateFormat(
        short = "d\u05D8\u05DF MMM",
        withWeekday = "EEE, d\u05D8\u05DF MMM",
        withYear = "d\u05D8\u05DF MMM y",
        full = "EEE, d\u05D8\u05DF MMM y"
    ),
    "EEEE, d. MMMM y." to ReadableDateFormat(
        short = "d. MMM",
        withWeekday = "EEE, d. MMM",
        withYear = "d. MMM y",
        full = "EEE, d. MMM y."
    ),
    "EEEE, d. MMMM y" to ReadableDateFormat(
        short = "d. MMM",
        withWeekday = "EEE, d. MMM",
        withYear = "d. MMM y",
        full = "EEE, d. MMM y"
    ),
    "EEEE\u060c d MMMM y" to ReadableDateFormat(
        short = "d MMM",
        withWeekday = "EEE\u060c d MMM",
        withYear = "d MMM y",
        full = "EEE\u060c d MMM y"
    ),
    "EEEE d. MMMM y" to ReadableDateFormat(
        short = "d. MMM",
        withWeekday = "EEE d. MMM",
        withYear = "d. MMM y",
        full = "EEE d. MMM y"
    ),
    "EEEE d MMMM y" to ReadableDateFormat(
        short = "d MMM",
        withWeekday = "EEE d MMM",
        withYear = "d MMM y",
        full = "EEE d MMM y"
    ),
    "cccc, MMMM d. y" to ReadableDateFormat(
        short = "MMM d",
        withWeekday = "cccc, MMM d.",
        withYear = "MMM d. y",
        full = "cccc, MMM d. y"
    ),
    "EEEE, dd. MMMM y." to ReadableDateFormat(
        short = "dd. MMM",
        withWeekday = "EEE, dd. MMM",
        withYear = "dd. MMM y",
        full = "EEE, dd. MMM y."
    ),
    "EEEE, d MMMM, y '\u0430\u0437'" to ReadableDateFormat(
        short = "d MMM",
        withWeekday = "EEE, d MMM",
        withYear = "d MMM, y '\u0430\u0437'",
        full = "EEE, d MMM, y '\u0430\u0437'"
    ),
    "EEEE, d MMMM y" to ReadableDateFormat(
        short = "d MMM",
        withWeekday = "EEE, d MMM",
        withYear = "d MMM y",
        full = "EEE, d MMM y"
    ),
    "EEEE, MMMM d, y" to ReadableDateFormat(
        short = "MMM d",
        withWeekday = "EEE, MMM d",
        withYear = "MMM d, y",
        full = "EEE, MMM d, y"
    ),
    "EEEE, MMMM dd, y" to ReadableDateFormat(
        short = "MMM dd",
        withWeekday = "EEE, MMM dd",
        withYear = "MMM dd, y",
        full = "EEE, MMM dd, y"
    ),
    "y \u0569. MMMM d, EEEE" to ReadableDateFormat(
        short = "MMM d",
        withWeekday = "MMM d, EEE",
        withYear = "MMM d, y \u0569.",
        full = "y \u0569. MMM d, EEE"
    ),
    "y('e')'ko' MMMM'ren' d('a'), EEEE" to ReadableDateFormat(
        short = "MMM'ren' d('a')",
        withWeekday = "EEE, MMM'ren' d('a')",
        withYear = "y('e')'ko' MMM'ren' d('a')",
        full = "y('e')'ko' MMM'ren' d('a'), EEE"
    ),
    "EEEE, d MMMM y '\u0433'." to ReadableDateFormat(
        short = "d MMM",
        withWeekday = "EEE, d MMM",
        withYear = "d MMM y '\u0433'.",
        full = "EEE, d MMM y '\u0433'."
    ),
    "d MMMM y, EEEE" to ReadableDateFormat(
        short = "d MMM",
        withWeekday = "d MMM, EEE",
        withYear = "d MMM y",
        full = "d MMM y, EEE"
    ),
    "y '\u0436'. d MMMM, EEEE" to ReadableDateFormat(
        short = "d MMM",
        withWeekday = "MMM d",
        withYear = "y '\u0436'. d MMM",
        full = "y '\u0436'. d MMM, EEE"
    ),
    "EEEE , 'ly\u025b'\u030c\u02bc d 'na' MMMM, y" to ReadableDateFormat(
        short = "'ly\u025b'\u030c\u02bc d 'na' MMM",
        withWeekday = "EEE , 'ly\u025b'\u030c\u02bc d 'na' MMM",
        withYear = "'ly\u025b'\u030c\u02bc d 'na' MMM, y",
        full = "EEE , 'ly\u025b'\u030c\u02bc d 'na' MMM, y"
    ),
    "EEEE \u062f y \u062f MMMM d" to ReadableDateFormat(
        short = "MMM d",
        withWeekday = "EEE, MMM d",
        withYear = "MMM d, y",
        full = "EEE, d MMM y"
    ),
    "y MMMM\u0f60\u0f72\u0f0b\u0f5a\u0f7a\u0f66\u0f0bd, EEEE" to ReadableDateFormat(
        short = "MMM\u0f60\u0f72\u0f0b\u0f5a\u0f7a\u0f66\u0f0bd",
        withWeekday = "EEE, MMM\u0f60\u0f72\u0f0b\u0f5a\u0f7a\u0f66\u0f0bd",
        withYear = "MMM\u0f60\u0f72\u0f0b\u0f5a\u0f7a\u0f66\u0f0bd, y",
        full = "y MMM\u0f60\u0f72\u0f0b\u0f5a\u0f7a\u0f66\u0f0bd, EEE"
    ),
    "d MMMM, y '\u0435\u043b', EEEE" to ReadableDateFormat(
        short = "d MMM",
        withWeekday = "MMM d",
        withYear = "d MMM, y '\u0435\u043b'",
        full = "d MMM, y '\u0435\u043b', EEE"
    ),
    "y年M月d日 EEEE" to ReadableDateFormat(
        short = "M月d日",
        withWeekday = "EEE, M月d日",
        withYear = "M月d日, y",
        full = "y年M月d日 EEE"
    ),
    "EEEE, y MMMM d" to ReadableDateFormat(
        short = "MMM d",
        withWeekday = "EEE, MMM d",
        withYear = "MMM d, y",
        full = "EEE, y MMM d"
    )
).withDefault { DEFAULT_LONG_DATE_FORMAT }
