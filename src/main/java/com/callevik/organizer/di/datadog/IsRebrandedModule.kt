/*
 * Provides two Dagger singletons for rebranding: a status tracker whose body does nothing, and a
 * rebranding check that always returns false. Code depending on these interfaces therefore gets
 * fixed, non-rebranded behaviour.
 */
package com.callevik.organizer.di.datadog

import com.callevik.android.integrations.datadog.usecase.IsRebrandedEnabled
import com.callevik.shared.analytics.di.TrackRebrandingStatusShared
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class IsRebrandedModule {

    @Provides
    @Singleton
    fun providesTrackRebrandingStatusShared(): TrackRebrandingStatusShared {
        return TrackRebrandingStatusShared {
            // No-op
        }
    }

    /**
     * The organizer app is not rebranded, so this always answers false.
     */
    @Provides
    @Singleton
    fun provideIsRebrandingEnabled(): IsRebrandedEnabled = object : IsRebrandedEnabled {
        override fun invoke(): Boolean = false
    }
}
