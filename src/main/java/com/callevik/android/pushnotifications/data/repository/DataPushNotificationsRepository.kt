package com.callevik.android.pushnotifications.data.repository

import android.content.Context
import android.os.Build
import com.callevik.android.analytics.Develytics
import com.callevik.android.configuration.domain.GetPhoneInfo
import com.callevik.android.configuration.model.PhoneInfo
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.Failure
import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.android.language.core.errors.ServerFailure
import com.callevik.android.language.core.feature.Feature
import com.callevik.android.language.core.left
import com.callevik.android.language.core.right
import com.callevik.android.pushnotifications.analytics.PushTokenRegistrationAction
import com.callevik.android.pushnotifications.data.GetApplicationInfo
import com.callevik.android.pushnotifications.data.LocaleResolver
import com.callevik.android.pushnotifications.data.TimeZoneResolver
import com.callevik.android.pushnotifications.data.datasource.network.PushNotificationsNetworkDatasource
import com.callevik.android.pushnotifications.data.datasource.storage.PushChannelsStorageDatasource
import com.callevik.android.pushnotifications.domain.errors.PushNotificationFailure
import com.callevik.android.pushnotifications.domain.model.PushChannelPreference
import com.callevik.android.pushnotifications.domain.repository.PushNotificationsRepository
import com.callevik.auth.IsUserLogged
import com.callevik.platform.logger.Logger
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.messaging.FirebaseMessaging
import java.io.IOException
import kotlin.Pair
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.tasks.await

/**
 * Repository implementation for managing push notification tokens and preferences.
 *
 * This repository serves as the data layer entry point for push notification functionality, handling:
 * - **Token Management**: Coordinates FCM token retrieval and registration with backend services
 * - **Preference Management**: Syncs user push notification preferences between local storage and server
 * - **Device Information**: Aggregates device metadata (locale, timezone, version) for token registration
 * - **Error Handling**: Maps failures of token retrieval and registration to [Failure] results
 *
 * All repository operations run on the injected [dispatcher].
 *
 * @property context Android context used to check Google Play Services availability
 * @property pushNotificationsNetworkDatasource Network interface for the push notification API
 * @property pushChannelsStorageDatasource Local storage for cached notification preferences
 * @property getApplicationInfo Utility for accessing application metadata (version code, application)
 * @property getPhoneInfo Utility for accessing device-specific information (device ID)
 * @property localeResolver Utility for resolving the locale sent on token registration
 * @property timeZoneResolver Utility for resolving the time zone sent on token registration
 * @property isUserAuthenticated Authentication state provider used when syncing preferences
 * @property dispatcher Coroutine dispatcher the repository operations run on
 * @property logger Application logging
 * @property develytics Analytics tracking for push token registration
 *
 * @see PushNotificationsRepository for the interface contract
 * @see PushChannelsStorageDatasource for local storage implementation
 * @see PushNotificationsNetworkDatasource for API communication
 */
internal class DataPushNotificationsRepository(
    private val context: Context,
    private val pushNotificationsNetworkDatasource: PushNotificationsNetworkDatasource,
    private val pushChannelsStorageDatasource: PushChannelsStorageDatasource,
    private val getApplicationInfo: GetApplicationInfo,
    private val getPhoneInfo: GetPhoneInfo,
    private val localeResolver: LocaleResolver,
    private val timeZoneResolver: TimeZoneResolver,
    private val isUserAuthenticated: IsUserLogged,
    private val dispatcher: CoroutineDispatcher,
    private val logger: Logger,
    private val develytics: Develytics,
) : PushNotificationsRepository {

    /**
     * Updates push notification token for the specified user.
     *
     * This method coordinates the complete token registration flow:
     * 1. Validates Google Play Services availability
     * 2. Retrieves FCM token if not provided
     * 3. Collects device and application information
     * 4. Registers token with Callevik backend services
     * 5. Tracks analytics for monitoring and debugging
     *
     * @param token FCM token if already available, null or empty to fetch from FirebaseMessaging
     * @param userId Callevik user ID, null for anonymous users
     * @param oneSignalId One Signal ID, may be null
     * @param brazeID Braze ID, may be null
     * @param active Whether the token should be registered as active or inactive
     * @return [Either.Right] with the registration result, or [Either.Left] with a [PushNotificationFailure]
     * or [ServerFailure] on error
     * @see PushTokenRegistrationAction for analytics tracking
     */
    override suspend fun updatePushToken(
        token: String?,
        userId: String?,
        oneSignalId: String?,
        brazeID: String?,
        active: Boolean,
    ): Either<Failure, Unit> = withContext(dispatcher) {
        // Every exception below, including one thrown by the datasources or resolvers, is turned
        // into a ServerFailure instead of escaping; catching Exception also catches coroutine
        // cancellation and reports it as a failure.
        try {
            // Check Google Play Services availability before token operations
            val googlePlayServices = GoogleApiAvailability.getInstance()
            // The Play Services check runs first so that devices without them return
            // GooglePlayServicesNotAvailable instead of failing inside the Firebase token call.
            val result = googlePlayServices.isGooglePlayServicesAvailable(context)
            if (result != ConnectionResult.SUCCESS) {
                logger.w(Feature.PushNotifications, "Google Play Services not available. Result code: $result")
                return@withContext PushNotificationFailure.GooglePlayServicesNotAvailable.left()
            }

            // Retrieve FCM token from Firebase if not provided
            val pushToken: String = token?.takeIf { it.isNotEmpty() }
                ?: try {
                    // Only IOException is mapped to FcmServiceUnavailable here; any other failure
                    // from the Firebase task propagates to the outer catch and becomes a
                    // ServerFailure.
                    FirebaseMessaging.getInstance().token.await()
                } catch (firebaseException: IOException) {
                    logger.w(Feature.PushNotifications, "FCM service temporarily unavailable: ${firebaseException.message}")
                    return@withContext PushNotificationFailure.FcmServiceUnavailable(
                        firebaseException.message ?: "FCM service not available",
                    ).left()
                }

            val pushTokenStatus = if (active) TOKEN_STATUS_ACTIVE else TOKEN_STATUS_INACTIVE

            // An empty token can still reach this point when Firebase itself returns an empty
            // string; registration is skipped but the call reports success, so callers can't tell
            // a skip from a registration.
            if (pushToken.isEmpty()) {
                logger.w(Feature.PushNotifications, "Calculated token is empty, skipping registration")
                return@withContext Unit.right()
            }

            // Collect comprehensive device and application information for backend registration
            val buildNumber = getApplicationInfo().packageVersionCode
            val locale = localeResolver.resolve()
            val phoneInfo = getPhoneInfo()
            val timeZone = timeZoneResolver.resolve()

            // Register push token with Callevik backend services
            val apiResponse = pushNotificationsNetworkDatasource.registerToken(
                deviceType = "android",
                deviceToken = phoneInfo.deviceId, // Unique device identifier
                pushToken = pushToken, // FCM token for notification delivery
                locale = locale, // User's preferred language/locale
                timeZone = timeZone, // User's timezone
                osVersion = Build.VERSION.RELEASE, // Android OS version
                buildNumber = buildNumber, // Application version code
                application = getApplicationInfo().application, // Application identifier
                ebPublicUserId = userId ?: "", // Callevik user ID, empty for anonymous
                nativeToken = pushToken, // Native Android token
                oneSignalId = oneSignalId, // One Signal integration ID
                brazeID = brazeID.orEmpty(), // Braze integration ID
                status = pushTokenStatus,
            )

            // Log comprehensive registration details for debugging
            logPushTokenRegistration(
                phoneInfo = phoneInfo,
                calculatedToken = pushToken,
                locale = locale,
                timeZone = timeZone,
                buildNumber = buildNumber,
                userId = userId,
                oneSignalId = oneSignalId,
                brazeID = brazeID,
                status = pushTokenStatus,
            )

            // Track token registration event for analytics and monitoring
            develytics.logAction(PushTokenRegistrationAction.action)

            // The result of registerToken is returned as-is, so a Left from the network datasource
            // passes through unchanged; the log and analytics event above are recorded even when
            // that result is a failure.
            apiResponse
        } catch (exception: Exception) {
            // A null exception message becomes "Unknown error" so the ServerFailure always carries
            // text.
            logger.e(Feature.PushNotifications, "Unexpected error updating push token", exception)
            ServerFailure(exception.message ?: "Unknown error", null).left()
        }
    }

    /**
     * Logs push token registration details for debugging.
     *
     * @param phoneInfo Device-specific information including device ID
     * @param calculatedToken FCM token being registered
     * @param locale User's preferred locale setting
     * @param timeZone User's timezone
     * @param buildNumber Application version code
     * @param userId Callevik user ID, null for anonymous users
     * @param oneSignalId One Signal integration ID, may be null
     * @param brazeID Braze integration ID, may be null
     * @param status Token status (Active/Inactive)
     */
    private fun logPushTokenRegistration(
        phoneInfo: PhoneInfo,
        calculatedToken: String,
        locale: String,
        timeZone: String,
        buildNumber: String,
        userId: String?,
        oneSignalId: String?,
        brazeID: String?,
        status: String,
    ) {
        // The full token, device ID and user ID are written at debug level; this runs only after
        // the network call returns, so a thrown exception during registration leaves no entry
        // here.
        logger.d(
            feature = Feature.PushNotifications,
            message = "Registering Push Token. " +
                "\n\tdeviceType = \"android\"," +
                "\n\tdeviceToken = ${phoneInfo.deviceId}," +
                "\n\tpushToken = $calculatedToken," +
                "\n\tlocale = $locale," +
                "\n\ttimeZone = $timeZone," +
                "\n\tosVersion = ${Build.VERSION.RELEASE}," +
                "\n\tbuildNumber = $buildNumber," +
                "\n\tebPublicUserId = $userId," +
                "\n\tnativeToken = $calculatedToken," +
                "\n\toneSignalId = $oneSignalId," +
                "\n\tbrazeID = $brazeID," +
                "\n\tstatus = $status," +
                "\n\tapplication = ${getApplicationInfo().application}",
        )
    }

    /**
     * Synchronizes push notification preferences from server and updates local cache.
     *
     * This method handles the complete preference sync workflow:
     * 1. Checks user authentication status; when logged out, clears the local cache and returns an empty list
     * 2. Fetches latest preferences from Callevik servers
     * 3. Replaces the local database cache with server preferences
     * 4. Returns domain models for application use
     *
     * @return [Either.Right] with list of [PushChannelPreference] on success, [Either.Left] with [NetworkFailure] on error
     */
    override suspend fun syncPushPreferences(): Either<NetworkFailure, List<PushChannelPreference>> = withContext(dispatcher) {
        // When logged out, the local cache is cleared before returning so observers of
        // observePushPreferences do not keep showing a previous user's channels.
        if (!isUserAuthenticated.logged()) {
            pushChannelsStorageDatasource.deleteAll()
            return@withContext emptyList<PushChannelPreference>().right()
        }

        val application = getApplicationInfo().application

        val serverResponse = pushNotificationsNetworkDatasource
            .getPushPreferences(application = application)

        // On a server failure the local cache is left untouched, so the last synced preferences
        // stay visible.
        return@withContext when (serverResponse) {
            is Either.Left -> serverResponse.value.left()
            is Either.Right -> {
                val pushPreferences = serverResponse.value

                // Deleting before adding replaces the whole cache; channels the server no longer
                // returns are dropped. deleteAll and add are two separate calls, so observers of
                // observeAll may briefly see an empty list between them.
                pushChannelsStorageDatasource.deleteAll()

                logger.d(Feature.PushNotifications, "Syncing push preferences (Channels): $pushPreferences")

                // The list index is passed to toStorage so the server's order survives storage;
                // for three channels they are stored with 0, 1 and 2.
                val storagePreferences = pushPreferences.preferences.mapIndexed { index, preference ->
                    preference.toStorage(index)
                }
                pushChannelsStorageDatasource.add(storagePreferences)

                // The returned list is mapped from the server response, not read back from
                // storage, so it reflects the server even if storing changed anything.
                val domainPreferences = pushPreferences.preferences.map { it.toDomain() }

                domainPreferences.right()
            }
        }
    }

    /**
     * Unlike the other operations, this does not switch to the injected dispatcher; it runs on the
     * caller's context.
     */
    override suspend fun isPushChannelEnabled(id: String): Boolean {
        return pushChannelsStorageDatasource.isEnabled(id)
    }

    /**
     * Preferences are sent to the server first and stored locally only on success, so a failed
     * request leaves the local cache unchanged.
     */
    override suspend fun setPushPreferences(preferences: List<Pair<String, Boolean>>): Either<NetworkFailure, Unit> = withContext(dispatcher) {
        val application = getApplicationInfo().application

        val networkResult = pushNotificationsNetworkDatasource.setPushPreferences(
            application = application,
            preferences = preferences,
        )

        if (networkResult is Either.Left) {
            return@withContext networkResult.value.left()
        }

        // Each channel is updated one by one; channels not in the list keep their current value,
        // and a repeated id ends with the value of its last pair.
        preferences.forEach { (id, isEnabled) ->
            pushChannelsStorageDatasource.setEnabled(id, isEnabled)
        }

        Unit.right()
    }

    /**
     * This reads only local storage, so it emits whatever the last sync or set wrote and emits an
     * empty list after a logged-out sync clears it.
     */
    override fun observePushPreferences(): Flow<List<PushChannelPreference>> {
        return pushChannelsStorageDatasource
            .observeAll()
            .map { storageList -> storageList.map { it.toDomain() } }
    }

    /**
     * TOKEN_STATUS_ACTIVE and TOKEN_STATUS_INACTIVE are sent as the notificationStatus text on
     * registration and appear in the debug log, so their exact spelling is part of the request.
     */
    private companion object {
        const val TOKEN_STATUS_ACTIVE = "Active"
        const val TOKEN_STATUS_INACTIVE = "Inactive"
    }
}
