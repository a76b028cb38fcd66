/*
 * Dagger module that supplies SetOneSignalUserTag as SetUserTag, the type AbandonCartBindings
 * requests.
 */
package com.callevik.android.shared.bindings.push

import com.callevik.android.integrations.onesignal.SetOneSignalUserTag
import com.callevik.android.pushnotifications.domain.usecase.SetUserTag
import dagger.Module
import dagger.Provides

@Module
internal class PushNotificationsAbandonCartBindings {

    @Suppress("UNUSED")
    @Provides
    fun provideSetUserTag(): SetUserTag {
        return SetOneSignalUserTag()
    }
}
