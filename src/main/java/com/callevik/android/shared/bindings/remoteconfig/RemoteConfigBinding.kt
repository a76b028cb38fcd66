/*
 * Dagger module that builds a RemoteConfigFirebase from the injected Develytics and Logger and
 * also offers it under the RemoteConfig interface, so consumers can depend on either type.
 */
package com.callevik.android.shared.bindings.remoteconfig

import com.callevik.android.analytics.Develytics
import com.callevik.platform.logger.Logger
import com.callevik.shared.utilities.RemoteConfigFirebase
import com.callevik.shared.utilities.remoteconfig.RemoteConfig
import dagger.Module
import dagger.Provides

@Module
class RemoteConfigBinding {
    /**
     * Neither method is scoped, so each request for RemoteConfig builds a new
     * RemoteConfigFirebase.
     */
    @Provides
    fun providesRemoteConfig(remoteConfigFirebase: RemoteConfigFirebase): RemoteConfig =
        remoteConfigFirebase

    @Provides
    fun providesRemoteConfigFirebase(
        develytics: Develytics,
        logger: Logger
    ): RemoteConfigFirebase =
        RemoteConfigFirebase(
            develytics = develytics,
            logger = logger
        )
}
