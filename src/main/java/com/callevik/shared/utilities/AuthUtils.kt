/*
 * Implements login checks and logout as a singleton. Logout runs through clearUserState, which
 * disconnects social sign-ins, wipes user settings, tables, notifications, cookies and web
 * storage, broadcasts a significant user-state change, passes a null token to the notifications
 * job manager and resets social onboarding. doLogout then also clears the screen stack. Its two
 * dependencies come lazily from a Hilt early entry point on first use, so
 * SharedApplication.context must be set by then.
 */
package com.callevik.shared.utilities

import android.app.NotificationManager
import android.content.Context
import android.webkit.CookieManager
import android.webkit.WebStorage

import com.callevik.android.pushnotifications.domain.job.NotificationsJobManager
import com.callevik.auth.CredentialsStorageImpl
import com.callevik.legacy.common.eventbus.EventBusHelper
import com.callevik.legacy.common.eventbus.UserStateChange
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.shared.activities.SharedApplication
import com.callevik.shared.onboarding.SocialOnboardingRepository
import com.callevik.shared.sync.UserProfileSync

import dagger.hilt.InstallIn
import dagger.hilt.android.EarlyEntryPoint
import dagger.hilt.android.EarlyEntryPoints
import dagger.hilt.components.SingletonComponent

import kotlinx.coroutines.launch

object AuthUtils : IAuthUtils {
    /**
     * Both lazy fields fetch from the same early entry point; each lookup runs once, on that
     * field's first use.
     */
    private val notificationsJobManager: NotificationsJobManager by lazy {
        EarlyEntryPoints.get(
            SharedApplication.context,
            AuthUtilsFactoryInterface::class.java
        )
            .getNotificationsJobManager()
    }
    private val socialOnboardingRepository: SocialOnboardingRepository by lazy {
        EarlyEntryPoints.get(
            SharedApplication.context,
            AuthUtilsFactoryInterface::class.java
        )
        .socialOnboardingRepository()
    }

    @EarlyEntryPoint
    @InstallIn(SingletonComponent::class)
    interface AuthUtilsFactoryInterface {
        fun getNotificationsJobManager(): NotificationsJobManager
        fun socialOnboardingRepository(): SocialOnboardingRepository
    }

    override fun broadcastUserStateChange(significant: Boolean) {
        EventBusHelper.eventBus.post(UserStateChange(significant))
    }

    override fun isLoggedIn(context: Context): Boolean {
        val storage = CredentialsStorageImpl(context)
        // Logged in requires both a non-empty stored token and a cached profile; a token without a
        // profile counts as logged out.
        return (storage.token?.isNotEmpty() == true && UserProfileSync.currentProfile(context) != null)
    }

    private fun cancelAllNotifications(context: Context) {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
    }

    override fun clearUserState(context: Context) {
        FacebookUtils.disconnect()
        GoogleUtils.getInstance().disconnect()
        SettingsUtils.clearSettings(
            context,
            SettingsUtils.Settings.USER
        )
        (context.applicationContext as SharedApplication).resetUserTables()
        cancelAllNotifications(context)
        broadcastUserStateChange(true)
        notificationsJobManager.updateToken(
            null,
            true,
            false
        )
        CookieManager.getInstance().removeAllCookies(null)
        WebStorage.getInstance().deleteAllData()

        (context.applicationContext as SharedApplication).applicationScope.launch {
            socialOnboardingRepository.emit(null)
        }
    }

    override fun doLogout(context: Context) {
        clearUserState(context)
        ScreenBuilder.clearStack(context)
    }

    /**
     * Performs the same clearing as doLogout but leaves the current screen stack for the caller to
     * handle.
     */
    override fun doLogoutWithoutNavigation(context: Context) {
        clearUserState(context)
    }
}
