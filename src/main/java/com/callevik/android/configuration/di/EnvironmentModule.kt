/*
 * Dagger module that wires the host use cases to ServerSharedPreferences. GetHost reads the stored
 * server name, and GetEnvironment, GetApiHost and GetWebHost are all built on that one GetHost,
 * while SetHost writes the name back. Each provider is a singleton, and the readers call getHost()
 * on every invoke, so a host stored through SetHost shows up in later reads without rebuilding
 * anything.
 */
package com.callevik.android.configuration.di

import com.callevik.android.configuration.environment.Environment
import com.callevik.android.configuration.environment.usecase.GetApiHost
import com.callevik.android.configuration.environment.usecase.GetEnvironment
import com.callevik.android.configuration.environment.usecase.GetHost
import com.callevik.android.configuration.environment.usecase.GetWebHost
import com.callevik.android.configuration.environment.usecase.SetHost
import com.callevik.android.platform.storage.domain.ServerSharedPreferences

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class EnvironmentModule {

    @Singleton
    @Provides
    fun provideGetEnvironment(
        getHost: GetHost,
    ): GetEnvironment {
        return object : GetEnvironment {
            override fun invoke(): Environment {
                return Environment.toDomain(getHost())
            }
        }
    }

    @Singleton
    @Provides
    fun provideGetHost(
        appSharedPreferences: ServerSharedPreferences,
    ): GetHost {
        return object : GetHost {
            override fun invoke(): String {
                // The preference is read on each call rather than cached, so it reflects the
                // latest setServer.
                return appSharedPreferences.getServer()
            }
        }
    }

    @Singleton
    @Provides
    fun provideApiHost(
        getHost: GetHost,
    ): GetApiHost {
        return GetApiHost(getHost)
    }

    @Singleton
    @Provides
    fun provideWebHost(
        getHost: GetHost,
    ): GetWebHost {
        return GetWebHost(getHost)
    }

    @Singleton
    @Provides
    fun provideSetHost(
        appSharedPreferences: ServerSharedPreferences,
    ): SetHost {
        return object : SetHost {
            override fun invoke(host: String) {
                appSharedPreferences.setServer(host)
            }
        }
    }
}
