/*
 * Adds the oneSignal flag to Dagger's multibound Set<FeatureFlag>, alongside any elements other
 * modules contribute to that set.
 */
package com.callevik.android.integrations.onesignal.featureflag

import com.callevik.android.configuration.featureflag.model.FeatureFlag
import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet

@Module
class OneSignalBindings {

    @Provides
    @ElementsIntoSet
    fun provideFeatureFlags(): Set<@JvmSuppressWildcards FeatureFlag> =
        setOf(oneSignal)
}
