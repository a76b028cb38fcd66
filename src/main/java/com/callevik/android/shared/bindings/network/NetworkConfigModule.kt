/*
 * Wires network configuration into Dagger: one CallevikNetwork is built from ConcreteTweaks over
 * the app context and tweaks, and NetworkConfigImpl wraps it with the host use cases.
 * provideNetworkConfig is unscoped, so each request gets a new NetworkConfigImpl, yet all of them
 * read the same CallevikNetwork.
 */
package com.callevik.android.shared.bindings.network

import android.content.Context

import com.callevik.android.configuration.environment.usecase.GetApiHost
import com.callevik.android.configuration.environment.usecase.GetWebHost
import com.callevik.android.configuration.tweaks.Tweaks
import com.callevik.android.network.config.NetworkConfig
import com.callevik.legacy.network.utilities.settings.CallevikNetwork
import com.callevik.shared.utilities.ConcreteTweaks

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

@Module
class NetworkConfigModule {

    /**
     * Singleton, so every network consumer shares one CallevikNetwork and one tweaks view.
     */
    @Singleton
    @Provides
    fun provideCallevikNetwork(
        @ApplicationContext context: Context,
        tweaks: Tweaks
    ): CallevikNetwork {
        return CallevikNetwork(
            ConcreteTweaks(
                context = context,
                tweaks = tweaks
            )
        )
    }

    @Provides
    fun provideNetworkConfig(
        getApiHost: GetApiHost,
        getWebHost: GetWebHost,
        callevikNetwork: CallevikNetwork
    ): NetworkConfig {
        return NetworkConfigImpl(getApiHost, getWebHost, callevikNetwork)
    }

}
