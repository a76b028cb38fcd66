/*
 * Dagger module binding SetPurchaseCompletedUserTag to SetPurchaseCompletedUserTagPush, which gets
 * the Braze purchase completed event sender, the Braze vendor switch and the logger.
 */
package com.callevik.android.shared.bindings.push

import com.callevik.abandoncart.di.SetPurchaseCompletedUserTag
import com.callevik.android.integrations.braze.featureflag.IsBrazeVendorEnabled
import com.callevik.android.integrations.braze.purchasecompleted.SetBrazePurchaseCompletedEvent
import com.callevik.platform.logger.Logger
import dagger.Module
import dagger.Provides

@Module
class PurchaseCompletedBindings {

    // Set user tag used by purchase completed feature
    @Provides
    fun provideSetPurchaseCompletedUserTag(
        setBrazePurchaseCompletedEvent: SetBrazePurchaseCompletedEvent,
        isBrazeVendorEnabled: IsBrazeVendorEnabled,
        logger: Logger
    ): SetPurchaseCompletedUserTag {
        // Unlike the abandon cart binding, no SetUserTag or vendor status is passed, so this path
        // relies only on Braze collaborators.
        return SetPurchaseCompletedUserTagPush(
            setBrazePurchaseCompletedEvent = setBrazePurchaseCompletedEvent,
            isBrazeVendorEnabled = isBrazeVendorEnabled,
            logger = logger
        )
    }
}
