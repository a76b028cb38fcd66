/*
 * Dagger module that supplies one GetAppBuildVersionAndroid per component and exposes that same
 * object as GetAppBuildVersion.
 */
package com.callevik.attendee.legacy.bindings.environment

import com.callevik.android.integrations.datadog.usecase.GetAppBuildVersion
import com.callevik.organizer.environment.GetAppBuildVersionAndroid
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class BuildConfigModule {

    @Provides
    @Singleton
    fun provideGetAppBuildVersion(
        getAppBuildVersionAndroid: GetAppBuildVersionAndroid
    ): GetAppBuildVersion {
        // Returns the injected singleton unchanged, so both bindings share one instance.
        return getAppBuildVersionAndroid
    }

    @Provides
    @Singleton
    fun provideGetAppBuildVersionAndroid(): GetAppBuildVersionAndroid {
        return GetAppBuildVersionAndroid()
    }
}
