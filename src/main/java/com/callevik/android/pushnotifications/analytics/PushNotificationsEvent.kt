package com.callevik.android.pushnotifications.analytics

import android.net.Uri
import com.callevik.android.analytics.Analytics
import com.callevik.android.analytics.analytics.Event
import com.callevik.android.analytics.develytics.DevelopmentAction
import com.callevik.android.language.core.feature.Feature

/**
 * The constant names are the tracked action names, the same ones the legacy push service sends.
 */
enum class PushNotificationsAction : Event.Action {
    PushReceived,
    PushDismissed,
}

/**
 * A push received or dismissed, labelled with the push's utm campaign (empty when it has none).
 */
class PushNotificationsEvent(
    override val action: PushNotificationsAction,
    override val label: String,
) : Event {

    override val category: Analytics.Category = PushNotificationsCategory

    override val value: Long? = null
}

object PushNotificationsCategory : Analytics.Category {
    override val name: String = "notification"
}

/**
 * Logged each time a push token is sent to the backend.
 */
object PushTokenRegistrationAction {
    val action = DevelopmentAction(feature = Feature.PushNotifications.name, label = "push_token_registration")
}

/**
 * The utm_campaign query parameter of a push url, or null when the url has none. The query is put
 * behind a dummy scheme so that any url, even one without a scheme, gives its decoded value.
 */
fun String.utmCampaign(): String? =
    Uri.parse(this).encodedQuery?.let { Uri.parse("temp://?$it").getQueryParameter("utm_campaign") }
