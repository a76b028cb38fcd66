package com.callevik.legacy.models.geo

import com.callevik.legacy.models.utilities.ApiContract
import com.google.gson.annotations.SerializedName

/**
 * Model object for a place within a place hierarchy.
 */
@ApiContract
public class PlaceFromHierarchy(
    @ApiContract(required = true) val id: String,
    @ApiContract(required = true) val name: String,
    @ApiContract(required = true) val latitude: Double,
    @ApiContract(required = true) val longitude: Double,
    @ApiContract(required = true) @SerializedName("place_type") val placeType: String
)
