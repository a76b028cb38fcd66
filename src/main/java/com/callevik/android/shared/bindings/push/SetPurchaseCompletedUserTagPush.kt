/*
 * Implements SetPurchaseCompletedUserTag by forwarding a completed purchase to a Braze event,
 * gated by a feature check. Each call logs first, then asks IsBrazeVendorEnabled. Only when it
 * returns true is the info serialized with toJson and handed to SetBrazePurchaseCompletedEvent.
 * Otherwise a second debug line records the skip.
 */
package com.callevik.android.shared.bindings.push

import com.callevik.abandoncart.di.SetPurchaseCompletedUserTag
import com.callevik.abandoncart.model.PurchaseCompletedInfo
import com.callevik.abandoncart.model.toJson
import com.callevik.android.integrations.braze.featureflag.IsBrazeVendorEnabled
import com.callevik.android.integrations.braze.purchasecompleted.SetBrazePurchaseCompletedEvent
import com.callevik.android.language.core.feature.Feature
import com.callevik.platform.logger.Logger

import javax.inject.Inject

class SetPurchaseCompletedUserTagPush @Inject constructor(
    private val setBrazePurchaseCompletedEvent: SetBrazePurchaseCompletedEvent,
    private val isBrazeVendorEnabled: IsBrazeVendorEnabled,
    private val logger: Logger,
) : SetPurchaseCompletedUserTag {

    override suspend operator fun invoke(
        purchaseCompletedInfo: PurchaseCompletedInfo,
    ) {
        logger.d(Feature.PushNotifications.name, "SetPurchaseCompletedUserTagPush.invoke()")
        // The check runs on every invocation rather than being cached in this object.
        if (isBrazeVendorEnabled()) {
            setPurchaseCompletedBraze(purchaseCompletedInfo)
        } else {
            logger.d(
                Feature.PushNotifications.name,
                "Braze is disabled, skipping purchase_completed event",
            )
        }
    }

    private fun setPurchaseCompletedBraze(purchaseCompletedInfo: PurchaseCompletedInfo) {
        setBrazePurchaseCompletedEvent(purchaseCompletedInfo.toJson())
    }
}
