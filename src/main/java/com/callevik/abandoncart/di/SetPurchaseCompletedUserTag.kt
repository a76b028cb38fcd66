package com.callevik.abandoncart.di

import com.callevik.abandoncart.model.PurchaseCompletedInfo

/**
 * Publishes a completed purchase with the push vendor; bound by the app.
 */
interface SetPurchaseCompletedUserTag {
    suspend operator fun invoke(purchaseCompletedInfo: PurchaseCompletedInfo)
}
