/*
 * Describes a venue either as full info, whose fields default to empty strings or zero
 * coordinates, or as no venue.
 */
package com.obvilio.tickets.list.models

sealed class Venue {
    class Info(
        val id: String = "",
        val name: String = "",
        val displayAddress: String = "",
        val multilineDisplayAddress: String = "",
        val latitude: Double = 0.0,
        val longitude: Double = 0.0,
    ) : Venue() {
        /**
         * Recomputed on each read: a blank name yields only the address, otherwise name "X" and
         * address "Y" give "X, Y".
         */
        val fullDisplayString: String
            get() = run {
                if (name.isBlank()) {
                    displayAddress
                } else {
                    "$name, $displayAddress"
                }
            }
    }

    data object NoVenue : Venue()
}
