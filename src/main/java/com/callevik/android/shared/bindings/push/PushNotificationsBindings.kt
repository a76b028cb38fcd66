/*
 * Supplies the push-notification use cases to Dagger. Each provider returns a lambda-backed
 * implementation of a single-method interface that delegates to the application context, legacy
 * settings and refresh utilities, the user state stream or the vendor ID lookups. The push token
 * and notification channel checks come in pairs with their completion markers, and each pair uses
 * the same RefreshUtils timeout key. The named deep link scheme string is injected again into the
 * URI normalizer. Player and Braze IDs pass through two layers of delegating providers before push
 * code sees them.
 */
package com.callevik.android.shared.bindings.push

import android.content.Context
import android.net.Uri
import com.callevik.android.integrations.braze.usecase.GetBrazeIDFromSDK
import com.callevik.android.integrations.onesignal.GetOneSignalPlayerId
import com.callevik.android.integrations.onesignal.ObserveCurrentUserId
import com.callevik.android.integrations.onesignal.di.IsBrazeVendorEnabled
import com.callevik.android.permissions.data.RequestNotificationPermissionAndroid
import com.callevik.android.pushnotifications.data.ApplicationInfo
import com.callevik.android.pushnotifications.data.GetApplicationInfo
import com.callevik.android.pushnotifications.data.UriNormalizer
import com.callevik.android.pushnotifications.domain.usecase.GetBrazeId
import com.callevik.android.pushnotifications.domain.usecase.GetPlayerId
import com.callevik.android.pushnotifications.domain.usecase.GetUserId
import com.callevik.android.pushnotifications.domain.usecase.NotificationChannelsNeedUpdate
import com.callevik.android.pushnotifications.domain.usecase.NotificationChannelsUpdated
import com.callevik.android.pushnotifications.domain.usecase.NotifyUnreadNotification
import com.callevik.android.pushnotifications.domain.usecase.PushTokenNeedsUpdate
import com.callevik.android.pushnotifications.domain.usecase.PushTokenUpdated
import com.callevik.android.pushnotifications.domain.usecase.RequestNotificationPermission
import com.callevik.app.shared.bindings.R
import com.callevik.legacy.common.utilities.RefreshUtils
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.legacy.common.utilities.applicationType
import com.callevik.legacy.common.utilities.packageVersionCode
import com.callevik.shared.activities.normalizedUriPath
import com.callevik.shared.push.di.GetBrazeID
import com.callevik.shared.push.di.GetOneSignalID
import com.callevik.shared.push.usecase.asPushNotificationsAppName
import com.callevik.shared.sync.UserProfileSync
import com.callevik.shared.user.domain.model.UserState
import com.callevik.shared.user.domain.usecase.ObserveUserState
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Named
import kotlinx.coroutines.flow.map

@Module
class PushNotificationsBindings {

    /**
     * The Named qualifiers keep the two String bindings apart; without them Dagger would find two
     * unqualified String providers and fail to build the graph.
     */
    @Provides
    @Named("app_label")
    fun provideAppLabelString(
        @ApplicationContext context: Context
    ): String = context.getString(R.string.app_label)

    @Provides
    @Named("deep_link_scheme")
    fun provideDeepLinkSchemeString(
        @ApplicationContext context: Context
    ): String = context.getString(R.string.deep_link_scheme)

    /**
     * The check here and the marker below both use the PUSH_TOKEN timeout key, so they act on the
     * same refresh record.
     */
    @Provides
    fun providePushTokenNeedsUpdate(
        @ApplicationContext context: Context
    ): PushTokenNeedsUpdate =
        PushTokenNeedsUpdate { RefreshUtils.needsRefresh(context, RefreshUtils.Timeout.PUSH_TOKEN) }

    @Provides
    fun providePushTokenUpdated(
        @ApplicationContext context: Context
    ): PushTokenUpdated =
        PushTokenUpdated {
            RefreshUtils.markRefreshCompleted(context, RefreshUtils.Timeout.PUSH_TOKEN)
        }

    /**
     * Turns the user state stream into a stream of IDs: Guest emits null and LoggedIn emits the
     * profile ID.
     */
    @Provides
    fun provideObserveCurrentUserId(observeUserState: ObserveUserState): ObserveCurrentUserId =
        ObserveCurrentUserId {
            observeUserState().map { state ->
                when (state) {
                    UserState.Guest -> null
                    is UserState.LoggedIn -> state.profile.id
                }
            }
        }

    /**
     * A new GetOneSignalPlayerId is built on every call with the current Braze vendor flag and
     * invoked at once.
     */
    @Provides
    fun provideGetOneSignalID(isBrazeEnabled: IsBrazeVendorEnabled) =
        GetOneSignalID {
            GetOneSignalPlayerId(isBrazeEnabled).invoke()
        }

    /**
     * Player ID lookup is the OneSignal ID lookup, so the vendor status check in the other module
     * depends on it too.
     */
    @Provides
    fun provideGetPlayerId(getOneSignalID: GetOneSignalID) =
        GetPlayerId {
            getOneSignalID()
        }

    /**
     * GetBrazeID delegates to GetBrazeId, which in turn calls the SDK lookup provided below.
     */
    @Provides
    fun provideBrazeID(getBrazeId: GetBrazeId) =
        GetBrazeID {
            getBrazeId()
        }

    @Provides
    fun providesIGetBrazeID(getBrazeIDFromSDK: GetBrazeIDFromSDK) = GetBrazeId {
        getBrazeIDFromSDK()
    }

    /**
     * Reads the stored profile synchronously on each call and yields null when there is no current
     * profile.
     */
    @Provides
    fun provideGetUserId(
        @ApplicationContext context: Context
    ): GetUserId = GetUserId {
        UserProfileSync.currentProfile(context)?.id
    }

    @Provides
    fun provideGetApplicationInfo(
        @ApplicationContext context: Context
    ): GetApplicationInfo =
        GetApplicationInfo {
            // The version code is sent as a string, alongside the app type converted to its push
            // app name.
            ApplicationInfo(context.applicationType.asPushNotificationsAppName, context.packageVersionCode.toString())
        }

    @Provides
    fun provideNotifyUnreadNotification(
        @ApplicationContext context: Context
    ): NotifyUnreadNotification =
        NotifyUnreadNotification {
            // Only ever sets the unread flag to true.
            SettingsUtils.setBoolean(context, SettingsUtils.BooleanKey.IS_ANY_UNREAD_NOTIFICATION, true)
        }

    /**
     * Keeps only the normalized path of the incoming URI and prefixes it with the app's deep link
     * scheme and a colon, so any original scheme is dropped.
     */
    @Provides
    fun provideUriNormalizer(@Named("deep_link_scheme") deepLinkScheme: String): UriNormalizer =
        UriNormalizer {
            val toParse = Uri.parse(it)
            "$deepLinkScheme:${toParse.normalizedUriPath()}"
        }

    /**
     * Shares the NOTIFICATION_CHANNELS key with the completion marker below.
     */
    @Provides
    fun provideNotificationChannelsNeedUpdate(
        @ApplicationContext context: Context
    ): NotificationChannelsNeedUpdate =
        NotificationChannelsNeedUpdate {
            RefreshUtils.needsRefresh(context, RefreshUtils.Timeout.NOTIFICATION_CHANNELS)
        }

    @Provides
    fun provideNotificationChannelsUpdated(
        @ApplicationContext context: Context
    ): NotificationChannelsUpdated =
        NotificationChannelsUpdated {
            RefreshUtils.markRefreshCompleted(context, RefreshUtils.Timeout.NOTIFICATION_CHANNELS)
        }

    @Provides
    fun provideRequestNotificationsPermission(
        @ApplicationContext context: Context
    ): RequestNotificationPermission =
        RequestNotificationPermissionAndroid(context)
}
