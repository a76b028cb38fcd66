/*
 * Keeps one observable value for the location the user has chosen, rebuilt from local storage
 * whenever something changes. The write paths (setCallevikLocation, the lastGpsLocation setter,
 * onLocationChanged and slug processing) store data first and then call calculateNewValue. That
 * method reads the stored DTO under a mutex on the dispatcher, maps it to either a failure or a
 * UserSelectedLocation, and emits the result into a one-slot replay flow. Observers get the latest
 * value and later changes, with consecutive duplicates dropped. A pending location slug is
 * resolved separately, either to the online marker or through the geo service, and the slug is
 * cleared afterwards whatever the outcome.
 */
package com.callevik.shared.location.domain.repository

import android.location.Location
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.android.language.core.errors.Unknown
import com.callevik.android.language.core.left
import com.callevik.android.language.core.right
import com.callevik.legacy.models.search.CallevikLocation
import com.callevik.legacy.models.search.ExternalLocation
import com.callevik.legacy.models.search.SearchType
import com.callevik.legacy.network.geo.GeoService
import com.callevik.legacy.network.utilities.networking.executeSuspending
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.platform.logger.Logger
import com.callevik.shared.location.data.UserSelectedLocationStorageDataSource
import com.callevik.shared.location.data.model.UserSelectedLocationDto
import com.callevik.shared.location.domain.model.UserSelectedLocation
import com.callevik.shared.location.models.UserSelectedLocationFailure
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class UserSelectedLocationRepository(
    private val appScope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher,
    private val logger: Logger,
    private val storageDataSource: UserSelectedLocationStorageDataSource,
    private val geoService: GeoService,
) {

    /**
     * Serialises recalculations so that two launched coroutines cannot interleave their storage
     * read and their emit.
     */
    private val calculateNewValueMutex = Mutex()
    /**
     * Marker value compared against stored location ids and against incoming slugs.
     */
    private val online = "online"

    companion object {
        const val TAG = "UserSelectedLocationRepository"
    }

    /**
     * A replay of 1 lets a late subscriber immediately receive the most recently computed value;
     * until the first emission, collectors wait.
     */
    private val mutableUserSelectedLocation =
        MutableSharedFlow<Either<UserSelectedLocationFailure, UserSelectedLocation>>(1)
    /**
     * distinctUntilChanged compares whole Either values, so recomputing an unchanged stored
     * location produces no new item downstream.
     */
    private val userSelectedLocation: Flow<Either<UserSelectedLocationFailure, UserSelectedLocation>> =
        mutableUserSelectedLocation
            .distinctUntilChanged()
            .onEach { logger.d(TAG, it.toString()) }
            .flowOn(dispatcher)

    /**
     * Runs at construction so the replay cache is filled without any caller action.
     */
    init {
        calculateNewValue()
    }

    fun observeUserSelectedLocation(): Flow<Either<UserSelectedLocationFailure, UserSelectedLocation>> =
        userSelectedLocation

    fun onLocationChanged() {
        calculateNewValue()
    }

    private fun calculateNewValue() {
        // Fire-and-forget: callers return before the new value is emitted, so an observer may
        // briefly still see the previous value.
        appScope.launch {
            withContext(dispatcher) {
                calculateNewValueMutex.withLock {
                    val userSelectedLocation = toUserSelectedLocation(
                        userSelectedLocation = storageDataSource.getUserSelectedLocation()
                    )

                    logger.i(TAG, "Calculating new location value: $userSelectedLocation")
                    mutableUserSelectedLocation.emit(userSelectedLocation)
                }
            }
        }
    }

    /**
     * Branches are checked in order. A LOCATION whose id is the online marker maps to Online.
     * CURRENT without a stored location maps to GpsLocationMissing. EXTERNAL_LOCATION with a null
     * externalLocation falls through to None.
     */
    private fun toUserSelectedLocation(userSelectedLocation: UserSelectedLocationDto): Either<UserSelectedLocationFailure, UserSelectedLocation> {
        val ebLocation = userSelectedLocation.ebLocation
        val externalLocation = userSelectedLocation.externalLocation
        return when {
            userSelectedLocation.type == SearchType.ONLINE -> {
                UserSelectedLocation.Online.right()
            }

            userSelectedLocation.type == SearchType.LOCATION && ebLocation != null -> {
                // An Callevik location whose id is the "online" marker is treated the same as
                // the ONLINE search type.
                if (ebLocation.id == online) {
                    UserSelectedLocation.Online.right()
                } else {
                    UserSelectedLocation.Callevik(ebLocation.toLocation()).right()
                }
            }

            userSelectedLocation.type == SearchType.CURRENT && ebLocation != null -> {
                UserSelectedLocation.CurrentLocation(ebLocation.toLocation()).right()
            }

            userSelectedLocation.type == SearchType.CURRENT && ebLocation == null -> {
                UserSelectedLocationFailure.GpsLocationMissing.left()
            }

            userSelectedLocation.type == SearchType.EXTERNAL_LOCATION && externalLocation != null -> {
                externalLocation.toPlace().right()
            }

            else -> UserSelectedLocation.None.right()
        }
    }

    /**
     * Assigning null leaves the stored GPS location untouched but still triggers a recalculation.
     */
    @Deprecated("Direct access to the gps location provided to be reused in legacy code.")
    var lastGpsLocation: Location?
        get() = storageDataSource.getLastGpsLocation()
        set(value) {
            value?.let { storageDataSource.setLastGpsLocation(it) }
            calculateNewValue()
        }

    /**
     * The store is written before the recalculation is launched, so the launched read sees the new
     * value.
     */
    suspend fun setCallevikLocation(callevikLocation: UserSelectedLocation.CallevikLocation) {
        storageDataSource.setCallevikLocation(callevikLocation)
        calculateNewValue()
    }

    /**
     * Having no pending slug counts as success, with nothing to do.
     */
    suspend fun processPendingLocationSlug(): Either<NetworkFailure, Unit> {
        val locationSlug = storageDataSource.getPendingLocationSlug() ?: return Unit.right()
        return setLocationFromSlug(locationSlug)
    }

    private suspend fun setLocationFromSlug(locationSlug: String): Either<NetworkFailure, Unit> {
        return try {
            // The online slug skips the network call and stores a location whose id equals the
            // marker that toUserSelectedLocation checks for.
            if (locationSlug == online) {
                storageDataSource.setCallevikLocation(
                    UserSelectedLocation.CallevikLocation(
                        id = online,
                        name = online,
                        region = null,
                    )
                )
            } else {
                val placeRequest = geoService.getPlaceFromLocationSlug(locationSlug)
                val place = placeRequest.executeSuspending(dispatcher)
                storageDataSource.setCallevikLocation(place.toLocation())
            }
            calculateNewValue()
            Unit.right()
        } catch (e: ConnectionException) {
            Unknown(e.message ?: "Error processing location slug").left()
        } finally {
            // Runs on success and on failure, so a failed lookup is not retried on the next call.
            storageDataSource.clearPendingLocationSlug()
        }
    }
}

/**
 * Copies the coordinates along with the id, name and region into the domain model.
 */
fun CallevikLocation.toLocation(): UserSelectedLocation.CallevikLocation {
    return UserSelectedLocation.CallevikLocation(
        id = id,
        name = name,
        region = region,
        latitude = latitude,
        longitude = longitude,
    )
}

/**
 * The resulting Place keeps only the name and coordinates; no id or region is carried over.
 */
private fun ExternalLocation.toPlace(): UserSelectedLocation.Place {
    return UserSelectedLocation.Place(
        name = name,
        latitude = latitude,
        longitude = longitude,
    )
}
