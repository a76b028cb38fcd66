/*
 * Sets up the Braze SDK at startup and, when the vendor flag allows, attaches Braze to activity
 * lifecycles and keeps its user in step with the app's user id. initialize always calls initConfig
 * first, so Braze is configured and BrazeSDKInitialized is logged even when the flag is off. Only
 * lifecycle registration and user observation depend on the flag. observeUser starts a collection
 * on the application scope, and each emitted id either sets or clears the Braze external id.
 */
package com.callevik.android.integrations.braze

import android.app.Application
import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.configuration.BrazeConfig
import com.callevik.android.analytics.Develytics
import com.callevik.android.integrations.braze.develytics.BrazeExternalIDAdded
import com.callevik.android.integrations.braze.develytics.BrazeExternalIDRemoved
import com.callevik.android.integrations.braze.develytics.BrazeSDKInitialized
import com.callevik.android.integrations.braze.featureflag.IsBrazeVendorEnabled
import com.callevik.android.language.core.feature.Feature
import com.callevik.android.platform.initialization.ApplicationInitializer
import com.callevik.platform.logger.Logger
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BrazeApplicationInitializer @Inject constructor(
    @Named("braze_api_key") private val brazeApiKey: String,
    private val isBrazeVendorEnabled: IsBrazeVendorEnabled,
    private val observeCurrentUserId: ObserveCurrentUserId,
    @Named("application") private val appScope: CoroutineScope,
    private val logger: Logger,
    private val develytics: Develytics,
) : ApplicationInitializer {

    /**
     * Job of the running user-id collection; observeUser cancels it before launching another, so
     * this instance keeps at most one collector.
     */
    private var currentUserCollectionJob: Job? = null
    override suspend fun initialize(application: Application) {
        initConfig(application)

        logger.d(Feature.PushNotifications, "Braze SDK initialized")

        // The flag is checked after configuration, so a disabled flag leaves Braze configured but
        // with no lifecycle callbacks or user.
        if (!isBrazeVendorEnabled()) {
            logger.d(Feature.PushNotifications, "Braze initializer skipped - feature flag disabled")
            return
        }

        logger.d(Feature.PushNotifications, "Registering Braze activity lifecycle callbacks")
        application.registerActivityLifecycleCallbacks(BrazeActivityLifecycleCallbackListener())
        // Returns at once; the collection runs on appScope and keeps going after initialize
        // returns.
        observeUser(application)
        logger.d(Feature.PushNotifications, "Braze activity lifecycle callbacks registered successfully")
    }

    private fun initConfig(application: Application) {
        /**
         *  Braze end point URI
         */
        val brazeEndPointUri = "sdk.iad-06.braze.com"

        val brazeConfig = BrazeConfig.Builder()
            .setApiKey(brazeApiKey)
            .setCustomEndpoint(brazeEndPointUri)
            .setHandlePushDeepLinksAutomatically(true) // Enable deep link handling
            .setGreatNetworkDataFlushInterval(10) // Set a data flush interval for great network conditions
            .setIsFirebaseCloudMessagingRegistrationEnabled(true) // Enable FCM registration
            .setFirebaseCloudMessagingSenderIdKey("YOUR_FCM_SENDER_ID")
            .build()
        // The Braze.getInstance calls in observeUser run only after this configure call, because
        // initialize reaches observeUser later.
        Braze.configure(application, brazeConfig)
        develytics.logAction(BrazeSDKInitialized)
    }

    private fun observeUser(application: Application) {
        currentUserCollectionJob?.cancel()
        currentUserCollectionJob = appScope.launch {
            observeCurrentUserId().collect {
                // A null id means no current user, so the else branch passes null to changeUser to
                // clear the external id and logs BrazeExternalIDRemoved.
                if (it != null) {
                    Braze.getInstance(application).changeUser(it)
                    develytics.logAction(BrazeExternalIDAdded)
                    logger.i(Feature.PushNotifications.name, "Setting Braze external id to $it.")
                } else {
                    Braze.getInstance(application).changeUser(null)
                    develytics.logAction(BrazeExternalIDRemoved)
                    logger.i(Feature.PushNotifications.name, "Removing Braze external id.")
                }
            }
        }
    }
}
