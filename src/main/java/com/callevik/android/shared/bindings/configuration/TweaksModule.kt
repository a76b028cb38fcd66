/*
 * Adds the OkHttp logging and certificate transparency tweaks to the Set<Tweak> multibinding.
 * ElementsIntoSet merges them with any tweaks other modules contribute to the same set.
 */
package com.callevik.android.shared.bindings.configuration

import com.callevik.android.configuration.tweaks.certificateTransparency
import com.callevik.android.configuration.tweaks.model.Tweak
import com.callevik.android.configuration.tweaks.okHttpLogging
import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet

@Module
class TweaksModule {

    @ElementsIntoSet
    @Provides
    fun provideFlavoredTweaks(): Set<Tweak> = setOf(
        okHttpLogging,
        certificateTransparency,
    )
}
