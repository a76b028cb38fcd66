/*
 * Enumerates the two kinds, with a lenient text parser.
 */
package com.callevik.android.features.eventdetail.domain.model

enum class Kind {
    LINEUP,
    SPEAKERS;

    companion object {
        /**
         * Matches case-insensitively, so "speakers" gives SPEAKERS; any other text, empty
         * included, falls back to LINEUP.
         */
        fun fromString(value: String): Kind {
            return when (value.uppercase()) {
                LINEUP.name -> LINEUP
                SPEAKERS.name -> SPEAKERS
                else -> LINEUP
            }
        }
    }
}
