/*
 * Sends push-notification registration and preference calls to PushApi, running each call on the
 * injected dispatcher. ApiCallProcessor.awaitResponse turns each call's outcome into an Either of
 * NetworkFailure or a result. registerToken builds nested request objects from flat parameters.
 * The preference methods pass the application string straight through. The class holds no state
 * besides its three constructor dependencies.
 */
package com.callevik.android.pushnotifications.data.datasource.network

import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.android.network.processor.ApiCallProcessor
import com.callevik.android.pushnotifications.data.api.PushApi
import com.callevik.android.pushnotifications.data.datasource.network.dto.PushChannelPreferencesDto
import com.callevik.android.pushnotifications.data.datasource.network.dto.PushNotificationTokens
import com.callevik.android.pushnotifications.data.datasource.network.dto.PushTokenRegistration
import com.callevik.android.pushnotifications.data.datasource.network.dto.PushTokenRegistrationRequest
import com.callevik.android.pushnotifications.data.datasource.network.dto.UpdatePushChannelPreferenceRequest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class PushNotificationsNetworkDatasource(
    private val pushApi: PushApi,
    private val apiCallProcessor: ApiCallProcessor,
    private val dispatcher: CoroutineDispatcher
) {
    suspend fun registerToken(
        deviceType: String,
        deviceToken: String?,
        pushToken: String,
        locale: String,
        timeZone: String,
        osVersion: String,
        buildNumber: String,
        application: String,
        ebPublicUserId: String,
        nativeToken: String?,
        oneSignalId: String?,
        brazeID: String,
        status: String
    ): Either<NetworkFailure, Unit> = withContext(dispatcher) {
        // The nullable deviceToken, nativeToken and oneSignalId become empty strings through
        // orEmpty, so the request never holds null for them. The arguments are positional, so
        // their order must match the PushTokenRegistration and PushNotificationTokens
        // constructors.
        val request = PushTokenRegistrationRequest(
            PushTokenRegistration(
                deviceType,
                deviceToken.orEmpty(),
                pushToken,
                locale,
                timeZone,
                osVersion,
                buildNumber,
                application,
                ebPublicUserId,
                PushNotificationTokens(
                    nativeToken.orEmpty(),
                    oneSignalId.orEmpty(),
                    brazeID
                ),
                status
            )
        )
        // The Either from awaitResponse is what withContext returns, so a failed call comes back
        // as a Left value rather than being thrown here.
        apiCallProcessor.awaitResponse {
            pushApi.registerPushDevice(request)
        }
    }

    /**
     * The DTO is returned as received, with no mapping to another type.
     */
    suspend fun getPushPreferences(application: String): Either<NetworkFailure, PushChannelPreferencesDto> = withContext(dispatcher) {
        apiCallProcessor.awaitResponse {
            pushApi.getPushPreference(application)
        }
    }

    /**
     * The pairs are forwarded unchanged and in order inside one request, and an empty list is sent
     * as it is.
     */
    suspend fun setPushPreferences(application: String, preferences: List<Pair<String, Boolean>>): Either<NetworkFailure, Unit> = withContext(dispatcher) {
        apiCallProcessor.awaitResponse {
            pushApi.setPushPreference(
                UpdatePushChannelPreferenceRequest(
                    application,
                    preferences
                )
            )
        }
    }
}
