/*
 * Starts the Statsig client and keeps its user in step with the current user id. invoke sets the
 * shared status to Initializing, then collects the user-id flow. An id that arrives before a
 * successful start initializes the SDK with that id, or "0" when it is null. Once started, later
 * ids switch the user through updateUser. Results are published to the status flow on the Statsig
 * instance, and the result log is launched on the application scope.
 */
package com.callevik.android.integrations.statsig

import android.app.Application
import com.callevik.android.configuration.SdkStatus
import com.callevik.android.configuration.di.ObserveCurrentUserId
import com.callevik.android.configuration.experiment.usecase.StartExperimentsClient
import com.callevik.android.language.core.feature.Feature
import com.callevik.platform.logger.Logger
import com.statsig.androidsdk.InitializationDetails
import com.statsig.androidsdk.Statsig
import com.statsig.androidsdk.StatsigOptions
import com.statsig.androidsdk.StatsigUser
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StartStatsig @Inject constructor(
    private val application: Application,
    @Named("application") private val appScope: CoroutineScope,
    private val statsigApiKey: String,
    private val statsig: Statsig,
    private val observeCurrentUserId: ObserveCurrentUserId,
    private val logger: Logger
) : StartExperimentsClient {

    /**
     * Set only after a successful start, so every emission, repeats included, calls initialize
     * again until one succeeds.
     */
    var isInitialized: Boolean = false

    override suspend fun invoke() {
        try {
            statsig.initializationStatus.emit(SdkStatus.Initializing)
            // collect suspends for as long as the flow runs, so invoke returns only when the flow
            // completes or throws.
            observeCurrentUserId.invoke().collect {
                // "0" stands for a signed-out user
                if (it != null) {
                    if (isInitialized) {
                        updateUserId(it)
                    } else {
                        initializeStatsigSDK(it)
                    }
                } else {
                    if (isInitialized) {
                        removeUserId()
                    } else {
                        initializeStatsigSDK("0")
                    }
                }
            }
        } catch (e: Exception) {
            // Catching here also ends the collection, so user changes after an exception are not
            // forwarded to Statsig.
            logger.d(Feature.Experiments.name, "Statsig SDK has failed initialization: $e")
        }
    }

    /**
     * A null result logs and returns without emitting, so the status stays Initializing.
     */
    private suspend fun initializeStatsigSDK(currentUserId: String) {
        statsig.initialize(
            application,
            statsigApiKey,
            StatsigUser(currentUserId),
            StatsigOptions(
                initTimeoutMs = 5000L,
            ),
        ).let { initDetails ->
            if (initDetails == null) {
                appScope.launch {
                    logger.d(Feature.Experiments.name, "Statsig SDK has failed initialization")
                }
                return
            }
            // On failure isInitialized stays false, so the next user-id emission retries
            // initialize rather than calling updateUser.
            if (!initDetails.success) {
                statsig.initializationStatus.emit(SdkStatus.Error)
            } else {
                isInitialized = true
                statsig.initializationStatus.emit(SdkStatus.Ready)
                logger.d(Feature.Experiments.name, "Statsig stable ID: ${Statsig.getStableID()}")
            }
            // Launched on appScope, so the result log does not hold up the collector.
            appScope.launch {
                logInitializationResult(initDetails)
            }
        }
    }

    private suspend fun removeUserId() {
        // "0" is the same signed-out id used when initializing with no user.
        statsig.updateUser(StatsigUser("0"))
        logger.d(Feature.Experiments.name, "Remove UserId")
    }

    private suspend fun updateUserId(updatedUserId: String) {
        statsig.updateUser(StatsigUser(updatedUserId))
        logger.d(Feature.Experiments.name, "Update UserId: $updatedUserId")
    }

    private fun logInitializationResult(initDetails: InitializationDetails) {
        if (initDetails.success) {
            logger.d(Feature.Experiments.name, "Statsig SDK is Ready")
        } else {
            logger.d(
                Feature.Experiments.name,
                "Statsig SDK has failed initialization. Failure details: ${initDetails.failureDetails}",
            )
        }
    }
}
