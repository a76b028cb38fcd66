/*
 * Chooses one place from a hierarchy by type.
 */
package com.callevik.legacy.models.geo

import com.callevik.legacy.models.utilities.ApiContract

@ApiContract
public class PlacesFromHierarchy(@ApiContract(required = true) internal val places: List<PlaceFromHierarchy>) {

    /**
     * First locality wins, else first county, else first region; other types or an empty list give
     * null.
     */
    public fun getSmallestRelevantPlace(): PlaceFromHierarchy? {
        return places.firstOrNull { it.placeType == "locality" }
            ?: places.firstOrNull { it.placeType == "county" } ?: places.firstOrNull { it.placeType == "region" }
    }
}
