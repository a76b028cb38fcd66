/*
 * Binds NotifyUnauthorizedAccess to one shared instance that posts an UnauthorizedTokenBroadcast
 * on the legacy event bus, letting network code report rejected credentials to legacy listeners.
 */
package com.callevik.android.shared.bindings.network

import com.callevik.android.network.auth.NotifyUnauthorizedAccess
import com.callevik.legacy.common.eventbus.EventBusHelper
import com.callevik.legacy.common.eventbus.UnauthorizedTokenBroadcast

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AuthModule {

    @Singleton
    @Provides
    fun provideNotifyUnauthorizedAccess(): NotifyUnauthorizedAccess = object : NotifyUnauthorizedAccess {
        override suspend fun invoke() {
            // A new event object is posted on every call, so listeners get one event per
            // invocation.
            EventBusHelper.eventBus.post(UnauthorizedTokenBroadcast())
        }
    }

}
