/*
 * Pushes an abandoned cart record down one of two routes: a Braze custom event built from the cart
 * info, or a user tag written through SetUserTag when the push vendor status is Ready.
 * isBrazeVendorEnabled is checked on every call, so the route can change between calls without
 * rebuilding the object.
 */
package com.callevik.android.shared.bindings.push

import com.callevik.abandoncart.di.SetAbandonCartUserTag
import com.callevik.abandoncart.model.AbandonCartInfo
import com.callevik.abandoncart.model.toCartAbandoned
import com.callevik.abandoncart.model.toJson
import com.callevik.android.integrations.braze.abandoncart.SetBrazeCustomEvent
import com.callevik.android.integrations.braze.featureflag.IsBrazeVendorEnabled
import com.callevik.android.language.core.feature.Feature
import com.callevik.android.pushnotifications.domain.usecase.GetPushNotificationsVendorStatus
import com.callevik.android.pushnotifications.domain.usecase.PushNotificationsVendorStatus
import com.callevik.android.pushnotifications.domain.usecase.SetUserTag
import com.callevik.platform.logger.Logger
import javax.inject.Inject

/**
 * Sends the abandon cart info to Braze when the Braze vendor is enabled,
 * otherwise sets it as a OneSignal user tag.
 */
class SetAbandonCartUserTagPush @Inject constructor(
    val setUserTag: SetUserTag,
    val setBrazeCustomEvent: SetBrazeCustomEvent,
    val getPushNotificationsVendorStatus: GetPushNotificationsVendorStatus,
    val isBrazeVendorEnabled: IsBrazeVendorEnabled,
    val logger: Logger
) : SetAbandonCartUserTag {

    override suspend operator fun invoke(abandonCartInfo: AbandonCartInfo) {
        // Logged on entry under the PushNotifications feature name before any route is chosen, so
        // every call shows in the logs whatever the outcome.
        logger.d(Feature.PushNotifications.name, "SetAbandonCartUserTagPush.invoke()")
        if (isBrazeVendorEnabled()) {
            setAbandonCartBraze(abandonCartInfo)
        } else {
            setOneSignalAbandonCart(abandonCartInfo)
        }
    }

    /**
     * Braze receives the record after toCartAbandoned converts it and toJson serialises it, not
     * the raw AbandonCartInfo JSON that the tag route sends.
     */
    private fun setAbandonCartBraze(abandonCartInfo: AbandonCartInfo) {
        setBrazeCustomEvent(
            jsonString = toCartAbandoned(abandonCartInfo).toJson()
        )
    }

    private fun setOneSignalAbandonCart(abandonCartInfo: AbandonCartInfo) {
        // The tag is written only when the status is Ready; Disabled and Initializing just log, so
        // the record is dropped there and never queued or retried.
        when (getPushNotificationsVendorStatus()) {
            PushNotificationsVendorStatus.Ready -> {
                setUserTag(abandonCartInfo.toJson())
            }
            PushNotificationsVendorStatus.Disabled -> logger.d(
                Feature.PushNotifications.name,
                "PushNotificationsVendorStatus.Disabled"
            )
            PushNotificationsVendorStatus.Initializing -> logger.d(
                Feature.PushNotifications.name,
                "PushNotificationsVendorStatus.Initializing"
            )
        }
    }
}
