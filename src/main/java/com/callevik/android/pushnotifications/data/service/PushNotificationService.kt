/*
 * Receives Firebase Cloud Messaging callbacks and hands them to PushNotificationServiceLogic,
 * which holds all the handling so it can be built and injected apart from the Android service. For
 * each message, the logic logs the data map, reports it to develytics, parses it and then
 * dispatches by kind. A Notification is tracked in analytics, shown and then counted as unread,
 * while an Ongoing message is dropped and a parse failure is only logged. A new token is passed on
 * to the job manager.
 */
package com.callevik.android.pushnotifications.data.service

import com.callevik.android.analytics.Analytics
import com.callevik.android.analytics.Develytics
import com.callevik.android.analytics.develytics.Error
import com.callevik.android.analytics.develytics.Event
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.feature.Feature
import com.callevik.android.pushnotifications.analytics.PushNotificationsAction
import com.callevik.android.pushnotifications.analytics.PushNotificationsEvent
import com.callevik.android.pushnotifications.analytics.utmCampaign
import com.callevik.android.pushnotifications.data.RemoteMessageParser
import com.callevik.android.pushnotifications.domain.job.NotificationsJobManager
import com.callevik.android.pushnotifications.domain.model.Message
import com.callevik.android.pushnotifications.domain.usecase.NotifyUnreadNotification
import com.callevik.android.pushnotifications.presentation.NotificationPresenter
import com.callevik.platform.logger.Logger
import com.google.firebase.messaging.RemoteMessage

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class PushNotificationService : Hilt_PushNotificationService() {

    @Inject
    lateinit var delegate: PushNotificationServiceLogic

    /**
     * The super call runs first and then the delegate. Hilt injects delegate when the service is
     * created, so the field is set before either callback runs.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        delegate.onMessageReceived(remoteMessage)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        delegate.onNewToken(token)
    }

    /**
     * Keeps no state besides its dependencies, and the DI module provides it as a singleton, so
     * every service instance shares this one object.
     */
    class PushNotificationServiceLogic constructor(
        private val jobManager: NotificationsJobManager,
        private val remoteMessageParser: RemoteMessageParser,
        private val notificationPresenter: NotificationPresenter,
        private val analytics: Analytics,
        private val develytics: Develytics,
        private val logger: Logger,
        private val notifyUnreadNotification: NotifyUnreadNotification,
    ) {

        fun onMessageReceived(remoteMessage: RemoteMessage) {
            logger.i(
                tag = TAG,
                message = "got message ${remoteMessage.data}",
            )

            // Tracking is wrapped so that any exception from building or sending the event is
            // reported as an error instead, and the message is still parsed and shown afterwards.
            try {
                develytics.trackEvent(
                    event = Event.PushNotification(
                        info = remoteMessage.data.toString(),
                    ),
                )
            } catch (e: Exception) {
                develytics.trackError(
                    error = Error.Parsing(
                        name = "PushNotificationService.onMessageReceived ${e.message}",
                        feature = Feature.FeatureFlags,
                    ),
                )
            }

            // Left carries a parse error whose message is only logged at debug level, so nothing
            // is shown; Right carries the parsed Message.
            remoteMessageParser.parse(remoteMessage).let {
                when (it) {
                    is Either.Left -> {
                        logger.d(
                            tag = TAG,
                            message = "Error parsing remote message: ${it.value.message}",
                        )
                    }

                    is Either.Right -> {
                        // Each parsed message goes to the handler for its kind.
                        when (val message = it.value) {
                            is Message.Notification -> handleNotification(message)
                            is Message.Ongoing -> handleProgressNotification(message)
                        }
                    }
                }
            }
        }

        fun onNewToken(token: String) {
            // force is false and active is true: a rotated token is scheduled for upload
            // and device registration, and the job manager decides whether the upload can be
            // skipped.
            jobManager.updateToken(token, force = false, active = true)
        }

        /**
         * The order is: analytics is tracked, then the notification is shown, and only after that
         * is notifyUnreadNotification invoked as a function object.
         */
        private fun handleNotification(notification: Message.Notification) {
            logPushReceived(notification)
            notificationPresenter.showNotification(notification)
            notifyUnreadNotification()
        }

        /**
         * The utm campaign is read from the notification url; when that yields null, an empty
         * string is sent, so the event is still tracked.
         */
        private fun logPushReceived(notification: Message.Notification) {
            analytics.trackEvent(
                PushNotificationsEvent(
                    PushNotificationsAction.PushReceived,
                    notification.url.utmCampaign().orEmpty(),
                ),
            )
        }

        private fun handleProgressNotification(message: Message.Ongoing) {
            // Progress notifications are not shown
        }
    }

    companion object {
        /**
         * The log tag is the name of the PushNotifications feature entry and is used by every log
         * call in the logic class.
         */
        private val TAG = Feature.PushNotifications.name
    }
}
