/*
 * Venue coordinates in two stages: a named Browsable venue becomes a Navigable one once a
 * NavigationMode is chosen through navigateVia.
 */
package com.callevik.platform.models

sealed class NavigableVenue(
    val latitude: Double,
    val longitude: Double,
) {
    class Browsable(
        val name: String,
        latitude: Double,
        longitude: Double,
    ) : NavigableVenue(latitude, longitude) {
        /**
         * Keeps the coordinates but drops the name.
         */
        fun navigateVia(mode: NavigationMode): Navigable {
            return Navigable(
                latitude = latitude,
                longitude = longitude,
                mode = mode,
            )
        }
    }

    class Navigable(
        latitude: Double,
        longitude: Double,
        val mode: NavigationMode,
    ) : NavigableVenue(latitude, longitude)
}
