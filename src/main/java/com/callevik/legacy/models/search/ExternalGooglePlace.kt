/*
 * Holds a Google place's name, coordinates, type and id, each read through a Flatten path under
 * place.
 */
package com.callevik.legacy.models.search

import com.callevik.legacy.models.network.Flatten

data class ExternalGooglePlace(
    @Flatten("place::name")
    val name: String,
    @Flatten("place::longitude")
    val longitude: Double,
    @Flatten("place::latitude")
    val latitude: Double,
    @Flatten("place::place_type")
    val placeType: String,
    @Flatten("place::id")
    val placeId: String
)
