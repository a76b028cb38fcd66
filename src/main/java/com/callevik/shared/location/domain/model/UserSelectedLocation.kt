package com.callevik.shared.location.domain.model

/**
 * Sealed, so a when over a selection must handle Online, None, Place, CurrentLocation and
 * Callevik.
 */
sealed class UserSelectedLocation {

    object Online : UserSelectedLocation()
    object None : UserSelectedLocation()

    data class Place(
        val name: String,
        val latitude: Double,
        val longitude: Double
    ) : UserSelectedLocation()

    data class CurrentLocation(
        val location: CallevikLocation
    ) : UserSelectedLocation()

    data class Callevik(
        val location: CallevikLocation
    ) : UserSelectedLocation()

    /**
     * Coordinates default to null, so a location may carry only an id and name.
     */
    data class CallevikLocation(
        val id: String,
        val name: String,
        val region: String?,
        val latitude: Double? = null,
        val longitude: Double? = null
    )

}
