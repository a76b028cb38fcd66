/*
 * Passes the JSON tag string unchanged to OneSignal.sendTags, without parsing it here.
 */
package com.callevik.android.integrations.onesignal

import com.callevik.android.pushnotifications.domain.usecase.SetUserTag
import com.onesignal.OneSignal
import javax.inject.Inject

class SetOneSignalUserTag @Inject constructor() : SetUserTag {
    override fun invoke(jsonString: String) {
        OneSignal.sendTags(jsonString)
    }
}
