/*
 * Turns a latitude/longitude pair into a CallevikLocation by asking GeoService for the place
 * hierarchy at those coordinates and keeping the smallest relevant place from the response. The
 * outcome comes back as an Either: the location on the right, or a
 * GetLocationFromCoordinatesFailure on the left. Exceptions raised while building or running the
 * call are caught and returned as failures.
 */
package com.callevik.shared.location.domain.usecase

import com.callevik.android.language.core.Either
import com.callevik.android.language.core.left
import com.callevik.android.language.core.right
import com.callevik.legacy.models.geo.PlacesFromHierarchy
import com.callevik.legacy.models.search.CallevikLocation
import com.callevik.legacy.network.geo.GeoService
import com.callevik.legacy.network.utilities.networking.suspendingNetworkCall
import com.callevik.legacy.network.utilities.retrofit.SimpleCall

import javax.inject.Inject

internal class GetCallevikLocationFromCoordinates @Inject constructor(
    private val geoServiceApi: GeoService,
) {
    suspend operator fun invoke(
        latitude: Double,
        longitude: Double,
    ): Either<GetLocationFromCoordinatesFailure, CallevikLocation> {
        return try {
            // A null call is turned into an exception, so the catch below returns it as an Unknown
            // failure.
            val call: SimpleCall<PlacesFromHierarchy> =
                geoServiceApi.hierarchyFromCoordinates(latitude, longitude)
                    ?: throw RuntimeException(
                        "SimpleCall<${PlacesFromHierarchy::class.java.simpleName}> is null. Did you mock it properly? ",
                    )

            val response: PlacesFromHierarchy = suspendingNetworkCall { call.execute() }

            // If getSmallestRelevantPlace gives null, the result is NoLocationFoundForCoordinates
            // rather than an error.
            response.getSmallestRelevantPlace()?.let { place ->
                CallevikLocation(
                    id = place.id,
                    name = place.name,
                    latitude = place.latitude,
                    longitude = place.longitude,
                ).right()
            } ?: GetLocationFromCoordinatesFailure.NoLocationFoundForCoordinates.left()
        } catch (e: Exception) {
            // Unknown carries the exception's message, or a fixed text when that message is null.
            GetLocationFromCoordinatesFailure.Unknown(e.message ?: "Error fetching location from coordinates")
                .left()
        }
    }
}
