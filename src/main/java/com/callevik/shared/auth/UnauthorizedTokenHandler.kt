/*
 * Turns an unauthorized-token broadcast into a single logout. A lifecycle owner registers through
 * this handler, which attaches an inner observer that listens on the event bus only between resume
 * and pause. Token events reach handleUnauthorizedTokenEvent, which logs, tracks an authorization
 * error and opens the logout screen, then blocks repeats through the isLoggingOut flag. A
 * significant UserStateChange clears that flag, so a later session can be logged out again. All
 * observers registered through one handler instance share that flag.
 */
package com.callevik.shared.auth

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.callevik.android.analytics.Develytics
import com.callevik.android.analytics.develytics.Error
import com.callevik.android.language.core.feature.Feature
import com.callevik.auth.Authentication
import com.callevik.legacy.common.eventbus.EventBusHelper
import com.callevik.legacy.common.eventbus.UnauthorizedTokenBroadcast
import com.callevik.legacy.common.eventbus.UserStateChange
import com.callevik.platform.logger.Logger
import com.callevik.shared.fragments.LogoutFragment

class UnauthorizedTokenHandler(
    private val context: Context,
    private val authentication: Authentication,
    private val logger: Logger,
    private val develytics: Develytics,
) : DefaultLifecycleObserver {
    companion object {
        private const val TAG = "UnauthorizedTokenHandler"
    }

    /**
     * Set on the first handled token event and cleared only by a significant user change. While it
     * is set, further token events are dropped, so several failed requests open the logout screen
     * once.
     */
    private var isLoggingOut: Boolean = false

    /**
     * Can be called for several owners. Each owner gets its own inner observer, but every observer
     * calls back into this instance and its flag.
     */
    fun registerUnauthorizedTokenHandler(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(
            InternalLifecycleObserver(
                lifecycleOwner = lifecycleOwner,
                logger = logger,
                handleUnauthorizedTokenEvent = ::handleUnauthorizedTokenEvent,
                handleUserStateChanged = ::handleUserStateChanged
            )
        )
    }

    private fun handleUnauthorizedTokenEvent() {
        if (authentication.notLogged || isLoggingOut) {
            logger.i(TAG, "Event discarded, user logged out or logging out")
            return
        }
        // Set before the screen opens, so a broadcast that arrives during the transition is
        // discarded.
        isLoggingOut = true
        logUnauthorizedTokenProcessed()
        LogoutFragment.screenBuilder().openAsMainView(context)
    }

    private fun logUnauthorizedTokenProcessed() {
        logger.i(TAG, "Processing UnauthorizedTokenBroadcast")
        develytics.trackError(
            Error.Authorization(
                "InvalidAuthentication",
                Feature.Networking,
                "Logging out the user since the token is no longer valid."
            )
        )
    }

    private fun handleUserStateChanged(userStateChange: UserStateChange) {
        if (userStateChange.isSignificant) {
            logger.i(TAG, "Significant user change detected")
            isLoggingOut = false
        }
    }

    class InternalLifecycleObserver(
        private val lifecycleOwner: LifecycleOwner,
        private val logger: Logger,
        private val handleUnauthorizedTokenEvent: () -> Unit,
        private val handleUserStateChanged: (UserStateChange) -> Unit,
    ) : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            logger.i(TAG, "Registering to $lifecycleOwner")
            EventBusHelper.eventBus.register(this)
        }

        override fun onPause(owner: LifecycleOwner) {
            logger.i(TAG, "Unregistering from $lifecycleOwner")
            EventBusHelper.eventBus.unregister(this)
        }

        @Suppress("UNUSED_PARAMETER")
        fun onEventMainThread(event: UnauthorizedTokenBroadcast) {
            logger.i(TAG, "Received UnauthorizedTokenBroadcast")
            handleUnauthorizedTokenEvent()
        }

        fun onEventMainThread(event: UserStateChange) {
            logger.i(TAG, "Received UserStateChange")
            handleUserStateChanged(event)
        }
    }
}
