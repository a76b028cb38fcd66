/*
 * Supplies Target.Organizer wherever a Target is injected, such as TweaksViewModel.
 */
package com.callevik.android.features.settings.tweaks.di

import com.callevik.android.language.core.feature.Target
import dagger.Module
import dagger.Provides

@Module
class TargetSettingsModule {
    @Provides
    fun providesTarget(): Target = Target.Organizer
}
