/*
 * Dagger module binding SetAbandonCartUserTag to SetAbandonCartUserTagPush, which sends abandon
 * cart data either to Braze or through SetUserTag. Every collaborator, including the vendor status
 * check and the Braze switch, is taken from the graph and passed on by name.
 */
package com.callevik.android.shared.bindings.push

import com.callevik.abandoncart.di.SetAbandonCartUserTag
import com.callevik.android.integrations.braze.abandoncart.SetBrazeCustomEvent
import com.callevik.android.integrations.braze.featureflag.IsBrazeVendorEnabled
import com.callevik.android.pushnotifications.domain.usecase.GetPushNotificationsVendorStatus
import com.callevik.android.pushnotifications.domain.usecase.SetUserTag
import com.callevik.platform.logger.Logger
import dagger.Module
import dagger.Provides

@Module
class AbandonCartBindings {

    // Set user tag used by abandon cart feature
    @Provides
    fun provideSetAbandonCartUserTag(
        setUserTag: SetUserTag,
        setBrazeCustomEvent: SetBrazeCustomEvent,
        getPushNotificationsVendorStatus: GetPushNotificationsVendorStatus,
        isBrazeVendorEnabled: IsBrazeVendorEnabled,
        logger: Logger
    ): SetAbandonCartUserTag {
        // The constructor is called by hand, so dependencies added to SetAbandonCartUserTagPush
        // must also be added to this provider's parameters.
        return SetAbandonCartUserTagPush(
            setUserTag = setUserTag,
            setBrazeCustomEvent = setBrazeCustomEvent,
            getPushNotificationsVendorStatus = getPushNotificationsVendorStatus,
            isBrazeVendorEnabled = isBrazeVendorEnabled,
            logger = logger
        )
    }
}
